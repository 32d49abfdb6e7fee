package unnamed;

import com.lorvero.app.MainActivity;

/**
 * Main-thread work of the main screen: 0 shows the loaded interstitial, 1 updates the ad area (after a purchase
 * or the privacy form).
 */
public final class UiAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public UiAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.updateAdArea();
        } else if (activity.loadedAd != null) {
            activity.loadedAd.show(activity);
        }
    }
}
