// Stand-in for the ads SDK's signal client.
package unnamed;

public class SignalClient {
    public TaskTracker tracker;
    public MetricsRecorder metrics;
    public long lastUpdateMillis;
    public boolean hasCache;
    public long cacheTtlMillis;
    public SignalInitializer initializer;
    public long cachedTimeoutMillis;
    public long timeoutMillis;
    public LazyValue cachedSignals;
    public TouchRecorder touchRecorder;
}
