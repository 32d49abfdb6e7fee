// Stand-in for the ads SDK's adapter creation failure.
package unnamed;

public class AdapterCreationException extends Exception {
}
