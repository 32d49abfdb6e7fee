// Stand-in for Volley's VolleyError.
package unnamed;

public class NetworkRequestError extends Exception {
    public NetworkRequestError() {
    }

    public NetworkRequestError(Throwable cause) {
        super(cause);
    }
}
