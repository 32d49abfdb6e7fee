// Stand-in for the ads SDK's task tracker.
package unnamed;

public class TaskTracker {
    public void finish() {
    }
}
