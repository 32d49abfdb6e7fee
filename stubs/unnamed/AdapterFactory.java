// Stand-in for the ads SDK's adapter factory.
package unnamed;

public class AdapterFactory {
}
