// Stand-in for kotlinx.coroutines' AbstractCoroutine.
package unnamed;

public abstract class AbstractCoroutine {
    public final CoroutineElements context;
    public final boolean active;
    public Object state;

    public AbstractCoroutine(CoroutineElements context, boolean active) {
        this.context = context;
        this.active = active;
    }

    /**
     * Never runs the block; kotlinx's start launches it.
     */
    public void start(CoroutineStart start, Object receiver, SuspendBlock block) {
    }

    public Object getState() {
        return state;
    }
}
