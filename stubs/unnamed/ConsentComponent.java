// Stand-in for the consent SDK's component: holds the consent information and runs its tasks on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentComponent {
    public final LazyProvider consentProvider = new LazyProvider();
    public final Executor executor = new Handler(Looper.getMainLooper())::post;

    public ConsentComponent() {
        ConsentState state = new ConsentState();
        state.component = this;
        consentProvider.value = state;
    }

    /**
     * Unlike UMP's singleton, returns fresh state.
     */
    public static ConsentComponent from(Context context) {
        return new ConsentComponent();
    }
}
