// Stand-in for the ads SDK's app configuration.
package unnamed;

import android.content.Context;

public class AppConfig {
    public boolean isReady(Context context, Object key, Object params) {
        return true;
    }

    public void prepare(Context context, Object key, Object params) {
    }
}
