// Stand-in for the ads SDK's task that runs on a given executor.
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorTask {
    public final EventTarget target;
    public final Executor executor;

    public ExecutorTask(EventTarget target, Executor executor) {
        this.target = target;
        this.executor = executor;
    }
}
