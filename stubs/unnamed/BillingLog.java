// Stand-in for Play Billing's internal log helper.
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static BillingOutcome resultFromIntent(Intent intent, String tag) {
        return new BillingOutcome(intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6));
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
