// Stand-in for the ads SDK's mediation adapter initializer.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

public class AdapterInitializer {
    public Context context;
    public ScheduledExecutorService scheduler;
    public InitEventLogger eventLogger;
    public StatusTracker statusTracker;
    public ListenerExecutor listenerExecutor;
    public AdapterFactory adapterFactory;
    public Executor initExecutor;
    public ErrorHandler errorHandler;
    public CuiMonitor monitor;

    public void updateAdapterStatus(String adapterName, int status, String description, boolean ready) {
    }

    public List getStatuses() {
        return new ArrayList();
    }

    public interface StatusTracker {
        void onAdapterInitStarted(String adapterName);

        void onInitFailed(String reason);
    }

    public interface AdapterFactory {
        MediationAdapter create(String adapterName, JSONObject settings) throws AdapterCreationException;
    }

    public interface ErrorHandler {
        void handle(Throwable error);
    }
}
