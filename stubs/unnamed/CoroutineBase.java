// Stand-in for kotlinx.coroutines' StandaloneCoroutine.
package unnamed;

public class CoroutineBase extends AbstractCoroutine {
    public CoroutineBase(CoroutineElements context, boolean active) {
        super(context, active);
    }
}
