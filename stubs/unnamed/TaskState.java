// Stand-in for Play services' task.
package unnamed;

public class TaskState {
    public ListenerQueue listeners = new ListenerQueue();
    public Object result;

    public void flushListeners() {
    }

    /**
     * Ignored; Play services fails the task.
     */
    public void setException(Exception exception) {
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
