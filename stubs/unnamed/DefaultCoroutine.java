// Stand-in for kotlinx.coroutines' StandaloneCoroutine (another bundled copy).
package unnamed;

public final class DefaultCoroutine extends AbstractCoroutine {
    public DefaultCoroutine(CoroutineElements context, boolean active) {
        super(context, active);
    }
}
