// Stand-in for Media3's queued task.
package unnamed;

public class QueuedTask {
    public final int kind;
    public final Object value;

    public QueuedTask(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
