// Stand-in for the ads SDK's latency event logger.
package unnamed;

public class EventLogger {
    public void log(int code, PooledResource result) {
    }
}
