// Stand-in for the ads SDK's display state built from a map of views.
package unnamed;

import android.util.DisplayMetrics;
import java.util.Map;

public class MappedDisplayState {
    public final RenderCache cache;
    public final LayoutState layoutState;
    public final Map views;
    public final DisplayMetrics metrics;
    public final FrameTracker tracker;

    public MappedDisplayState(RenderCache cache, LayoutState layoutState, Map views, DisplayMetrics metrics, FrameTracker tracker) {
        this.cache = cache;
        this.layoutState = layoutState;
        this.views = views;
        this.metrics = metrics;
        this.tracker = tracker;
    }
}
