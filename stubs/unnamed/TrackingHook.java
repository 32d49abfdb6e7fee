// Stand-in for the ads SDK's tracking hook.
package unnamed;

public interface TrackingHook {
    void attach(TrackingTarget target, TrackingEvent event, TrackingState state);
}
