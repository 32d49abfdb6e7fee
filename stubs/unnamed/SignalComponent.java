// Stand-in for the ads SDK's signal component.
package unnamed;

import android.content.Context;

public class SignalComponent {
    public final SignalConfig config;
    public final Context context;
    public final SignalOptions options;
    public Object clientProvider;

    public SignalComponent(SignalConfig config, Context context, SignalOptions options) {
        this.config = config;
        this.context = context;
        this.options = options;
    }
}
