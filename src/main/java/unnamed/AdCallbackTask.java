/*
 * Relays interstitial ad events in one of two modes fixed at construction: mode 0 holds an
 * InterstitialLoadCallback, and mode 1 holds an AdCallbackHolder that must be an AdAdapterWrapper.
 * In mode 0, a close or dismiss clears the activity's loaded ad and starts a new load. In mode 1,
 * close and open are checked for the main thread, logged, and passed to the wrapper's listener.
 * Each overridden callback reads `mode` to decide how to cast `target`, so `target` must match the
 * constructor that set `mode`.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.lorvero.app.MainActivity;

/**
 * Mode 0 (InterstitialLoadCallback constructor) reloads the interstitial when the ad is closed or
 * dismissed. Mode 1 (adapter constructor) forwards events to the adapter's remote listener.
 */
public final class AdCallbackTask extends AdListenerBase {
    /**
     * Set only by the constructors, 0 or 1; each callback picks its branch and cast from it.
     */
    public final int mode;
    /**
     * An InterstitialLoadCallback in mode 0, an AdCallbackHolder in mode 1; it is cast on every
     * event, so a mismatch with `mode` would throw ClassCastException.
     */
    public final Object target;

    public AdCallbackTask(final InterstitialLoadCallback holder) {
        super();
        mode = 0;
        this.target = holder;
    }

    @Override
    public final void onAdClosed() {
        switch (mode) {
            case 0: {
                InterstitialLoadCallback holder = (InterstitialLoadCallback) target;
                MainActivity activity = holder.activity;

                // The closed ad is dropped before the reload, so the activity holds no shown ad
                // while the next one loads.
                activity.loadedAd = null;
                activity.loadInterstitialAd();
                return;
            }
        }
        // Any mode other than 0 reaches here, so the mode 1 holder must also be an
        // AdAdapterWrapper.
        AdCallbackHolder callbackHolder = (AdCallbackHolder) target;
        AdAdapterWrapper wrapper = (AdAdapterWrapper) callbackHolder;
        // getClass() throws NullPointerException if the holder is null, before any remote call is
        // made.
        wrapper.getClass();
        ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        Logger.debug("Adapter called onAdClosed.");
        // A RemoteException from the listener is logged and swallowed, so a failed remote call
        // never reaches the ad SDK caller.
        try {
            AdListenerProxy proxy = (AdListenerProxy) wrapper.listener;
            proxy.onClosed();
        } catch (RemoteException e) {
            Logger.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public void onDismissed() {
        // Dismissal in mode 0 repeats the close path, so either event triggers a reload; in mode 1
        // it is ignored.
        switch (mode) {
            case 0: {
                InterstitialLoadCallback holder = (InterstitialLoadCallback) target;
                MainActivity activity = holder.activity;
                activity.loadedAd = null;
                activity.loadInterstitialAd();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (mode) {
            // Only mode 1 forwards opens; after forwarding, control falls through to the default
            // return.
            case 1: {
                AdCallbackHolder callbackHolder = (AdCallbackHolder) target;
                AdAdapterWrapper wrapper = (AdAdapterWrapper) callbackHolder;
                wrapper.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                Logger.debug("Adapter called onAdOpened.");
                try {
                    AdListenerProxy proxy = (AdListenerProxy) wrapper.listener;
                    proxy.onOpened();
                } catch (RemoteException e) {
                    Logger.warn("#007 Could not call remote method.", e);
                }
            }

            default:
                return;
        }
    }

    /**
     * Mode 1 instance; only the holder is stored in `target`.
     */
    public AdCallbackTask(final AbstractAdViewAdapter adapter, final AdCallbackHolder holder) {
        super();
        mode = 1;
        this.target = holder;
    }
}
