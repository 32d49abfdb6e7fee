// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer.
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public SafeFuture future;
    public ResolvableFuture cancellationFuture;
}
