// Stand-in for the ads SDK's component config.
package unnamed;

import android.content.Context;

public class ComponentConfig {
    public Object settings;
    public int kind;
    public Context context;
    public SharedStateHolder sharedState;
    public PerformanceProfile profile;
    public TaggedCallback callback;
    public ProtoChecks checks;

    public ComponentConfig() {
    }

    public ComponentConfig(int kind) {
        this.kind = kind;
    }
}
