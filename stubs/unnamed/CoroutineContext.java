// Stand-in for Kotlin's Continuation (with its context).
package unnamed;

public interface CoroutineContext {
    CoroutineElements getContext();
}
