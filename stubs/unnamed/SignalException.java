// Stand-in for the ads SDK's signal exception.
package unnamed;

public class SignalException extends Exception {
    public SignalException(Throwable cause) {
        super(cause);
    }
}
