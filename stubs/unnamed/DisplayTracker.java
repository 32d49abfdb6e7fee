// Stand-in for the ads SDK's native display tracker.
package unnamed;

import java.util.concurrent.Executor;

public class DisplayTracker {
    public Executor executor;
}
