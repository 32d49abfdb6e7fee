// Stand-in for the ads SDK's request task.
package unnamed;

public class RequestRunnable implements Runnable {
    public final PendingRequest request;
    public final int kind;

    public RequestRunnable(PendingRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
