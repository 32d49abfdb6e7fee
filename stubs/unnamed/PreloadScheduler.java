// Stand-in for the ads SDK's preload scheduler.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class PreloadScheduler {
    public final AtomicBoolean stopped = new AtomicBoolean();

    public void scheduleNext(long delayMillis) {
    }
}
