// Stand-in for the ads SDK's initialization tracker.
package unnamed;

import java.util.concurrent.Executor;

public class InitializationTracker {
    public boolean completed;
    public long startTime;
    public final ResultFuture future = new ResultFuture();
    public Executor executor;

    public void updateStatus(String name, int latency, String description, boolean ready) {
    }
}
