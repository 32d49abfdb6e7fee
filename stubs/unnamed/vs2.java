// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Resolver.
package unnamed;

public interface vs2 {
    Object f(v9 completer) throws Exception;
}
