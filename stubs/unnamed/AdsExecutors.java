// Stand-in for the ads SDK's executors.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdsExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor parallel = Executors.newCachedThreadPool();
}
