// Stand-in for the ads SDK's remote creator of the query info generator.
package unnamed;

import android.content.Context;

public final class GeneratorTask {
    public final ComponentHolder holder;
    public final Context context;
    public final AdapterFactory factory;

    public GeneratorTask(ComponentHolder holder, Context context, AdapterFactory factory) {
        this.holder = holder;
        this.context = context;
        this.factory = factory;
    }

    public Object create(Context context, boolean remote) {
        return null;
    }
}
