// Stand-in for the ads SDK's cached signals.
package unnamed;

public class CachedSignals {
    public String forTimestamp(long timestamp) {
        return "";
    }
}
