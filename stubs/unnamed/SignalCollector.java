// Stand-in for the ads SDK's fluent future wrapper and signal collector.
package unnamed;

public class SignalCollector implements PooledResource {
    public SignalBytes signals;
    public String token;

    public static SignalCollector collect(PooledResource future) {
        return null;
    }

    public void collect() {
    }

    public static SignalCollector from(PooledResource future) {
        return new SignalCollector();
    }
}
