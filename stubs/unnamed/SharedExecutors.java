// Stand-in for the ads SDK's shared executors.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedExecutors {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final ResourceFactory primary = new ResourceFactory();
    public static final ResourceFactory secondary = new ResourceFactory();
    public static final ExecutorService service = Executors.newCachedThreadPool();
    public static final ListeningExecutor background = service::execute;
}
