// Stand-in for the ads SDK's combiner task.
package unnamed;

public class CombinerTask {
    public final CombinedFuture future;
    public final InitCompletionTask task;
    public final ListenerExecutor executor;

    public CombinerTask(CombinedFuture future, InitCompletionTask task, ListenerExecutor executor) {
        this.future = future;
        this.task = task;
        this.executor = executor;
    }
}
