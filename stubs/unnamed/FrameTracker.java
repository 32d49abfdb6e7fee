// Stand-in for the ads SDK's frame tracker.
package unnamed;

public class FrameTracker {
}
