// Stand-in for the ads SDK's future helpers.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureHelpers {
    public static TimedFuture withTimeout(SettableResult future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new TimedFuture();
    }
}
