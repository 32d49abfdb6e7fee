// Stand-in for Play services' standard callback executors.
package unnamed;

public class CallbackExecutors {
    /**
     * Runs tasks at once on the caller's thread; Play services' main-thread executor posts them to
     * the main looper.
     */
    public static final CallbackExecutor main = new CallbackExecutor();
}
