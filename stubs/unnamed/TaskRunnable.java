// Stand-in for the ads SDK's connection task runnable.
package unnamed;

public class TaskRunnable implements Runnable {
    public final ConnectionTask task;
    public final int kind;

    public TaskRunnable(ConnectionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
