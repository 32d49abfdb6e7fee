// Stand-in for the ads SDK's native display task.
package unnamed;

public class SnapshotTask implements Runnable {
    public final NativeAdSnapshot snapshot;
    public final int kind;

    public SnapshotTask(NativeAdSnapshot snapshot, int kind) {
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
