// Stand-in for a Media3 analytics event about loaded data.
package unnamed;

public class DataEventAction implements PlayerCallback {
    public final EventStamp eventTime;
    public final LoadData data;

    public DataEventAction(EventStamp eventTime, LoadData data) {
        this.eventTime = eventTime;
        this.data = data;
    }
}
