// Stand-in for Volley's ClientError.
package unnamed;

public class ClientRequestError extends NetworkRequestError {
}
