// Stand-in for Kotlin's continuation wrapping a suspend lambda's completion.
package unnamed;

public final class WrappedContinuation implements Continuation {
    public final CoroutineContext completion;
    public final CoroutineElements context;

    public WrappedContinuation(CoroutineContext completion, CoroutineElements context) {
        this.completion = completion;
        this.context = context;
    }
}
