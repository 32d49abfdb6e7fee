// Stand-in for the ads SDK's offline event tracker.
package unnamed;

public class EventTracker {
    public EventScheduler scheduler;
}
