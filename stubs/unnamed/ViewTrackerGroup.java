// Stand-in for the ads SDK's group of view trackers.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ViewTrackerGroup {
    public final Map<Object, ViewTracker> trackers = new HashMap<>();
    public ViewTracker.Listener fallback;
}
