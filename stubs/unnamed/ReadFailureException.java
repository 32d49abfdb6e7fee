// Stand-in for the ads SDK's read failure.
package unnamed;

public class ReadFailureException extends RuntimeException {
    public ReadFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
