// Stand-in for kotlinx.coroutines' default dispatcher.
package unnamed;

/**
 * Its get always gives null, while the real dispatcher returns itself for the interceptor key.
 */
public final class DefaultScheduler implements CoroutineElements {
    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public CoroutineElements plus(CoroutineElements other) {
        return other;
    }
}
