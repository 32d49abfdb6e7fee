// Stand-in for Play services' task continuation listener.
package unnamed;

public class ContinuationListener {
    public TaskExecutor executor;
    public Object continuation;
    public Object resultTask;
    public int kind;

    public ContinuationListener(CallbackExecutor executor, TaskContinuation continuation, PendingTask result, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = result;
        this.kind = kind;
    }

    public ContinuationListener(TaskExecutor executor, ContinuationListener listener) {
        this.executor = executor;
        this.continuation = listener.continuation;
        this.resultTask = listener.resultTask;
    }
}
