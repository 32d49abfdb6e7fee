// Stand-in for the ads SDK's client-side event monitor.
package unnamed;

import android.content.Context;
import java.util.List;

public class CuiMonitor implements Runnable {
    public static final Object initLock = new Object();
    public static final Object eventLock = new Object();
    public boolean initialized;
    public Context context;
    public String appId;
    public long packageTimestamp;
    public SignalCollector signalCollector;
    public ProtoBuilder eventsBuilder;
    public SdkInfo sdkInfo;
    public AdapterStatuses adapterStatuses;
    public List recentEvents;

    public static boolean isEnabled() {
        return false;
    }

    public void record(CuiEvent event) {
    }

    @Override
    public void run() {
    }

    public static class SdkInfo {
        public String versionName;
    }

    public interface AdapterStatuses {
        AdapterStatusEntry find(String adapterName);
    }
}
