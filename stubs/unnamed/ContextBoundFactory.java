// Stand-in for the ads SDK's factory bound to a context.
package unnamed;

import android.content.Context;

public class ContextBoundFactory {
    public final Context context;

    public ContextBoundFactory(Context context) {
        this.context = context;
    }
}
