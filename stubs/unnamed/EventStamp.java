// Stand-in for Media3's analytics EventTime.
package unnamed;

public class EventStamp {
    public final long realtimeMs;
    public final MediaTimeline timeline;
    public final int windowIndex;
    public final PeriodId periodId;
    public final long eventPositionMs;
    public final MediaTimeline currentTimeline;
    public final int currentWindowIndex;
    public final PeriodId currentPeriodId;
    public final long currentPositionMs;
    public final long bufferedDurationMs;

    public EventStamp(long realtimeMs, MediaTimeline timeline, int windowIndex, PeriodId periodId, long eventPositionMs,
            MediaTimeline currentTimeline, int currentWindowIndex, PeriodId currentPeriodId, long currentPositionMs,
            long bufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
        this.eventPositionMs = eventPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentPeriodId = currentPeriodId;
        this.currentPositionMs = currentPositionMs;
        this.bufferedDurationMs = bufferedDurationMs;
    }
}
