// Stand-in for a pending media request.
package unnamed;

public class PendingRequest {
    public Throwable error;
    public boolean succeeded;

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public final Object lock = new Object();
    public int state;
    public boolean started;
    public RequestParams request;
    public ApiClient loader;
    public SettableResult result;
}
