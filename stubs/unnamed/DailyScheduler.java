// Stand-in for Play services' daily job scheduler.
package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class DailyScheduler {
    public static DailyScheduler instance;
    public ScheduledExecutorService scheduledExecutor;
    public ExecutorService executor;
    public Context appContext;
}
