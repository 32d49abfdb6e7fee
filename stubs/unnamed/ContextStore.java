// Stand-in for the ads SDK's store bound to a context.
package unnamed;

import android.content.Context;

public class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
