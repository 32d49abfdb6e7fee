// Stand-in for Play services' not-available exception.
package unnamed;

public class PlayServicesUnavailableException extends Exception {
}
