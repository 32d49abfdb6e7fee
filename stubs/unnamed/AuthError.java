// Stand-in for Volley's AuthFailureError.
package unnamed;

public class AuthError extends NetworkRequestError {
}
