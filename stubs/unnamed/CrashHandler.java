// Stand-in for Kotlin coroutines' exception handler.
package unnamed;

public class CrashHandler {
    /**
     * Drops the error, unlike kotlinx.coroutines, which passes it to a handler.
     */
    public static void handleException(Object context, Throwable error) {
    }
}
