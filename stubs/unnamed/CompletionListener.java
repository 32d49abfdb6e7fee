// Stand-in for Play services' task completion listener, and kotlinx.coroutines' JobNode (same name).
package unnamed;

public class CompletionListener {
    public Object lock = new Object();
    public TaskExecutor executor;
    public ContinuationListener listener;
    public int kind;
    public AbstractCoroutine job;

    public CompletionListener() {
    }

    public CompletionListener(TaskExecutor executor, ContinuationListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public boolean isRetryable() {
        return false;
    }

    public void fail(Throwable cause) {
    }

    public AbstractCoroutine getJob() {
        return job;
    }
}
