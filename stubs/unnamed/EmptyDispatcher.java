// Stand-in for the ads SDK's direct executor.
package unnamed;

import java.util.concurrent.Executor;

public enum EmptyDispatcher implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
