// Stand-in for the ads SDK's settings observer.
package unnamed;

import android.content.Context;
import android.os.Handler;

public class ContextObserver {
    public final Handler handler;
    public final Context context;
    public final ObserverRegistry registry;

    public ContextObserver(Handler handler, Context context, ObserverRegistry registry) {
        this.handler = handler;
        this.context = context;
        this.registry = registry;
    }
}
