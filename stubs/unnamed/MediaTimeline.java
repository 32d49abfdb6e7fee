// Stand-in for Media3's Timeline.
package unnamed;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    /**
     * Always true here; Media3 tests getWindowCount() == 0.
     */
    public boolean isEmpty() {
        return true;
    }

    public int windowCount() {
        return 0;
    }

    public SlotInfo getSlot(Object uid, SlotInfo slot) {
        return slot;
    }

    public SpanInfo getWindow(int index, SpanInfo span, long offset) {
        return span;
    }
}
