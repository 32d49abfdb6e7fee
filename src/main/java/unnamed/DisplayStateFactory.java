/*
 * Builds one of two display-state objects from five sources. The constructor used decides which
 * one. The first constructor sets kind 0 and yields a MappedDisplayState whose fourth source holds
 * a Map. The second sets kind 1 and yields a ViewDisplayState whose fourth source holds a View.
 * Instance holders are read through their instance field and cached providers through get, once
 * per create call.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.Map;

public final class DisplayStateFactory implements ValueFactory {
    public final int kind;
    public final InstanceHolder cacheProvider;
    public final ValueSource layoutStateProvider;
    public final CachedProvider metricsProvider;
    /**
     * Holds a Map for kind 0 and a View for kind 1; the cast in create fails if the content does
     * not match the kind.
     */
    public final InstanceHolder viewOrMapProvider;
    public final ValueSource frameTrackerProvider;

    /**
     * This constructor takes the map holder third and the metrics provider fourth. The other
     * constructor swaps them, and that parameter order alone decides the kind.
     */
    public DisplayStateFactory(InstanceHolder cacheProvider, CachedProvider layoutStateProvider, InstanceHolder viewOrMapProvider, CachedProvider metricsProvider, CachedProvider frameTrackerProvider) {
        this.kind = 0;
        this.cacheProvider = cacheProvider;
        this.layoutStateProvider = layoutStateProvider;
        this.viewOrMapProvider = viewOrMapProvider;
        this.metricsProvider = metricsProvider;
        this.frameTrackerProvider = frameTrackerProvider;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                {
                    RenderCache cache = (RenderCache) this.cacheProvider.instance;
                    LayoutState layoutState = (LayoutState) this.layoutStateProvider.get();
                    Map map = (Map) this.viewOrMapProvider.instance;
                    DisplayMetrics metrics = (DisplayMetrics) this.metricsProvider.get();
                    FrameTracker tracker = (FrameTracker) this.frameTrackerProvider.get();
                    return new MappedDisplayState(cache, layoutState, map, metrics, tracker);
                }
            // Reached for kind 1, the only other value either constructor sets.
            default:
                {
                    RenderCache cache = (RenderCache) this.cacheProvider.instance;
                    LayoutState layoutState = (LayoutState) this.layoutStateProvider.get();
                    DisplayMetrics metrics = (DisplayMetrics) this.metricsProvider.get();
                    View view = (View) this.viewOrMapProvider.instance;
                    FrameTracker tracker = (FrameTracker) this.frameTrackerProvider.get();
                    return new ViewDisplayState(cache, layoutState, metrics, view, tracker);
                }
        }
    }

    public DisplayStateFactory(InstanceHolder cacheProvider, CachedProvider layoutStateProvider, CachedProvider metricsProvider, InstanceHolder viewOrMapProvider, CachedProvider frameTrackerProvider) {
        this.kind = 1;
        this.cacheProvider = cacheProvider;
        this.layoutStateProvider = layoutStateProvider;
        this.metricsProvider = metricsProvider;
        this.viewOrMapProvider = viewOrMapProvider;
        this.frameTrackerProvider = frameTrackerProvider;
    }
}
