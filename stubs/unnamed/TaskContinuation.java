// Stand-in for Play services' task continuation.
package unnamed;

public class TaskContinuation {
    public int kind;
    public Object owner;

    public TaskContinuation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object then(TaskState task) {
        return null;
    }
}
