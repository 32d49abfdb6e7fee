// Stand-in for the ads SDK's logger.
package unnamed;

import android.util.Log;

public class Logger {
    public static int logLevel;

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static int LOG_LEVEL;

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void warnError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
