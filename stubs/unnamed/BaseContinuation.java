// Stand-in for Kotlin's ContinuationImpl.
package unnamed;

public abstract class BaseContinuation implements CoroutineContext {
    public CoroutineContext intercepted;
}
