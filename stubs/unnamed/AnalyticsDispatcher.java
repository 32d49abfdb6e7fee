// Stand-in for the media player's analytics collector.
package unnamed;

public class AnalyticsDispatcher {
    public PeriodQueue periodQueue;

    public Object createEventTime(MediaPeriodKey period) {
        return null;
    }

    /**
     * Drops the event; Media3's collector passes it to its listeners.
     */
    public void sendEvent(Object eventTime, int eventType, AnalyticsEvent event) {
    }

    public static class PeriodQueue {
        public Object readingPeriod;
    }
}
