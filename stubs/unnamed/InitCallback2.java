// Stand-in for the ads SDK's initialization callback.
package unnamed;

import android.content.Context;

public interface InitCallback2 {
    void onInitialized(boolean enabled, Context context, InitListener listener);
}
