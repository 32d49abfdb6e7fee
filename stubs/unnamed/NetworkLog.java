// Stand-in for Volley's VolleyLog.
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class NetworkLog {
    public static boolean enabled;

    /**
     * Empty here; VolleyLog logs this when DEBUG is set.
     */
    public static void verbose(String message) {
    }

    public static void debug(String format, Object... args) {
    }

    public static void error(String format, Object... args) {
        Log.e("Volley", String.format(Locale.US, format, args));
    }
}
