// Stand-in for a Media3 analytics event with details.
package unnamed;

public class EventDetailAction implements PlayerCallback {
    public final EventStamp eventTime;
    public final int value;
    public final PositionInfo oldPosition;
    public final PositionInfo newPosition;

    public EventDetailAction(EventStamp eventTime, int value, PositionInfo oldPosition, PositionInfo newPosition) {
        this.eventTime = eventTime;
        this.value = value;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    public EventDetailAction(EventStamp eventTime, int value) {
        this(eventTime, value, null, null);
    }
}
