// Stand-in for AndroidX core's font failure task.
package unnamed;

public final class FontFailureTask implements Runnable {
    public final DelegateBridge callback;
    public final int status;

    public FontFailureTask(DelegateBridge callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
    }
}
