// Stand-in for Volley's NoConnectionError.
package unnamed;

public class ConnectionError extends NetworkRequestError {
    public ConnectionError(Throwable cause) {
        super(cause);
    }
}
