// Stand-in for the ads SDK's InterstitialAd.load: answers with a placeholder ad.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialLoader {
    public static void load(Context context, String adUnitId, LoadRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new LoadedInterstitial(adUnitId)));
    }
}
