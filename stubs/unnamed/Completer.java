// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer.
package unnamed;

public class Completer {
    /**
     * Always returns true and stores nothing; AndroidX returns false once the future is already
     * complete.
     */
    public boolean set(Object value) {
        return true;
    }
}
