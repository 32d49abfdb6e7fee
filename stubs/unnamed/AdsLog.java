// Stand-in for the ads SDK's client logger.
package unnamed;

import android.util.Log;

public class AdsLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logInfo(String message) {
        Log.i("Ads", message);
    }
}
