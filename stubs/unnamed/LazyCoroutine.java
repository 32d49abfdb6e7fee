// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine.
package unnamed;

public final class LazyCoroutine extends CoroutineBase {
    public final SuspendBlock block;

    /**
     * Stores the block but never starts it, unlike kotlinx.coroutines.
     */
    public LazyCoroutine(CoroutineElements context, SuspendBlock block) {
        super(context, false);
        this.block = block;
    }
}
