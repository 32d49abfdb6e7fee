// Stand-in for the ads SDK's executor.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ResourceFactory implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public Object create(Callable creator) {
        try {
            return creator.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
