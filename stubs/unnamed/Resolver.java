// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver.
package unnamed;

public interface Resolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
