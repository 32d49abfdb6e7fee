// Stand-in for Media3's media period queue tracker.
package unnamed;

public class PeriodTracker {
    public Object slotInfo;
    public Object queue;
    public Object timelines;
    public Object currentId;
    public Object playingId;
    public Object readingId;

    public static PeriodId resolveCurrentId(PlaybackHost player, FrozenList queue, PeriodId readingId, SlotInfo slotInfo) {
        return null;
    }

    public void updateTimeline(MediaTimeline timeline) {
    }
}
