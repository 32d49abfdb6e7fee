// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.SafeFuture.
package unnamed;

public final class SafeFuture {
    public final FutureCompleter completer;
    public final ResolvableFuture delegate = new ResolvableFuture();

    public SafeFuture(FutureCompleter completer) {
        this.completer = completer;
    }
}
