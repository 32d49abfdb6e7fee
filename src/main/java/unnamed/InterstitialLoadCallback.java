package unnamed;

import com.lorvero.app.MainActivity;

/**
 * Answers the interstitial load: keeps the loaded ad with AdCallbackTask as its full-screen callback. It is also
 * the holder AdCallbackTask reads the activity from.
 */
public final class InterstitialLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    public final void onAdLoaded(LoadedInterstitial ad) {
        // Replaces any ad loaded earlier.
        activity.loadedAd = ad;
        ad.fullScreenCallback = new AdCallbackTask(this);
    }

    public final void onAdFailedToLoad() {
        // Cleared so that an ad from an earlier load is not shown.
        activity.loadedAd = null;
    }
}
