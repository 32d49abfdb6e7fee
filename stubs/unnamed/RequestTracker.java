// Stand-in for the media pipeline's request tracker.
package unnamed;

public interface RequestTracker {
    void onFinished(PendingRequest request);
}
