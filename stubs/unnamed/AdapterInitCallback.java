// Stand-in for the ads SDK's adapter init callback.
package unnamed;

import android.os.RemoteException;

public class AdapterInitCallback {
    public final long startTime;
    public final Object lock;
    public final String adapterName;
    public final SettableResult result;
    public final AdapterInitializer initializer;
    public final TraceEvent trace;

    public AdapterInitCallback(long startTime, Object lock, String adapterName, SettableResult result, AdapterInitializer initializer, TraceEvent trace) {
        this.startTime = startTime;
        this.lock = lock;
        this.adapterName = adapterName;
        this.result = result;
        this.initializer = initializer;
        this.trace = trace;
    }

    public void onInitializationFailed(String message) throws RemoteException {
    }
}
