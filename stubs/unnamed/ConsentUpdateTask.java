// Stand-in for the consent SDK's consent-info update: answers that consent is required.
package unnamed;

import android.app.Activity;

public class ConsentUpdateTask implements Runnable {
    public final ConsentComponent component;
    public final Activity activity;
    public final ConsentRequestParams params;
    public final ActivityCallbacks updateListener;
    public final ActivityCallbacks errorListener;
    public final int kind;

    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParams params, ActivityCallbacks updateListener, ActivityCallbacks errorListener, int kind) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.updateListener = updateListener;
        this.errorListener = errorListener;
        this.kind = kind;
    }

    /**
     * Ignores the request parameters and never calls errorListener; the consent SDK's update
     * fetches the consent status over the network.
     */
    @Override
    public void run() {
        ((ConsentState) component.consentProvider.obtain()).status = 2;
        updateListener.onConsentUpdate();
    }
}
