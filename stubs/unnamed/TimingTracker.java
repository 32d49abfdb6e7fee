// Stand-in for the ads SDK's timing tracker.
package unnamed;

public class TimingTracker {
    public TimingReporter reporter;
}
