// Stand-in for the ads SDK's display state built from one view.
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

public class ViewDisplayState {
    public final RenderCache cache;
    public final LayoutState layoutState;
    public final DisplayMetrics metrics;
    public final View view;
    public final FrameTracker tracker;

    public ViewDisplayState(RenderCache cache, LayoutState layoutState, DisplayMetrics metrics, View view, FrameTracker tracker) {
        this.cache = cache;
        this.layoutState = layoutState;
        this.metrics = metrics;
        this.view = view;
        this.tracker = tracker;
    }
}
