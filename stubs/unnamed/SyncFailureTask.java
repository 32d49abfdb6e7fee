// Stand-in for the ads SDK's sync failure task.
package unnamed;

public final class SyncFailureTask implements Runnable {
    public final int kind;
    public final SyncRequest request;
    public final Throwable error;

    public SyncFailureTask(int kind, SyncRequest request, Throwable error) {
        this.kind = kind;
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
