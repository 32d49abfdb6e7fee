// Stand-in for the ads SDK's adapter init timeout listener.
package unnamed;

public class AdapterTimeoutListener implements Runnable {
    public final long startTime;
    public final Object lock;
    public final String adapterName;
    public final SettableResult result;
    public final AdapterInitializer initializer;
    public final TraceEvent trace;

    public AdapterTimeoutListener(long startTime, Object lock, String adapterName, SettableResult result, AdapterInitializer initializer, TraceEvent trace) {
        this.startTime = startTime;
        this.lock = lock;
        this.adapterName = adapterName;
        this.result = result;
        this.initializer = initializer;
        this.trace = trace;
    }

    @Override
    public void run() {
    }
}
