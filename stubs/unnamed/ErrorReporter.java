// Stand-in for the bundled libraries' error reporting helpers (they throw).
package unnamed;

import android.util.Log;

public class ErrorReporter {
    public static void reportParseError(String message) throws InvalidProtocolException {
        throw new InvalidProtocolException(message);
    }

    public static void reportWarning(String message) {
    }

    public static void reportFatal(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportAssertion() {
        throw new IllegalStateException();
    }

    public static void reportViolation(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportNullReference(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message, Throwable error) {
        Log.w("ErrorReporter", message, error);
    }
}
