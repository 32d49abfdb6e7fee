// Stand-in for the ads SDK's adapter init task.
package unnamed;

import java.util.List;

public class AdapterInitTask implements Runnable {
    public final AdapterInitializer initializer;
    public final String adapterName;
    public final AdapterInitCallback callback;
    public final MediationAdapter adapter;
    public final List formatConfigs;

    public AdapterInitTask(AdapterInitializer initializer, String adapterName, AdapterInitCallback callback, MediationAdapter adapter, List formatConfigs) {
        this.initializer = initializer;
        this.adapterName = adapterName;
        this.callback = callback;
        this.adapter = adapter;
        this.formatConfigs = formatConfigs;
    }

    @Override
    public void run() {
    }
}
