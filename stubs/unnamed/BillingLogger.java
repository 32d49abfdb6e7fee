// Stand-in for Play Billing's logger.
package unnamed;

import android.util.Log;

public class BillingLogger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
