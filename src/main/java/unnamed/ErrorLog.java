/*
 * Static helpers that write a message to the Android error log under the tag ErrorLog, plus two
 * that throw: fail throws an IllegalStateException and throwNoSuchElement throws a
 * NoSuchElementException.
 */
package unnamed;

import android.util.Log;
import java.util.NoSuchElementException;

public class ErrorLog {
    public static void log(String message) {
        Log.e("ErrorLog", message);
    }

    public static void nullResult(String message) {
        log(message);
    }

    public static void invalidArgument(String message) {
        log(message);
    }

    public static void report(String message) {
        log(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public void onAcknowledged(BillingOutcome result) {
    }

    public static void reportError(String message) {
        log(message);
    }
}
