// Stand-in for Guava's ListeningExecutorService.
package unnamed;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
