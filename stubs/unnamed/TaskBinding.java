// Stand-in for the ads SDK's task bound to an executor.
package unnamed;

import java.util.concurrent.Executor;

public class TaskBinding {
    public final Object task;
    public final Executor executor;

    public TaskBinding(Object task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
