// Stand-in for the ads SDK's task bound to a context and the app info.
package unnamed;

import android.content.Context;

public class ContextTask {
    public final Context context;
    public final AppInfo appInfo;

    public ContextTask(Context context, AppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }
}
