// Stand-in for Volley's DefaultRetryPolicy.
package unnamed;

public class RetryPolicy {
    public int timeoutMs = 2500;
    public int retryCount;
}
