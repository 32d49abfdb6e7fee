// Stand-in for AndroidX core's activity recreation tracker.
package unnamed;

public class RecreationTracker {
    public Object token;
}
