// Stand-in for the ads SDK's log.
package unnamed;

public final class AdLog {
    public static int level;

    public static void logWarning(String message, Throwable error) {
    }

    public static void logWarningMessage(String message) {
    }

    public static void logError(String message, Throwable error) {
    }

    public static void error(String message, Throwable error) {
    }

    public static void logWarning(String message) {
    }

    public static void logDebug(String message) {
    }
}
