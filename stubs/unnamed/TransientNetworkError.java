// Stand-in for Volley's NetworkError.
package unnamed;

public class TransientNetworkError extends NetworkRequestError {
}
