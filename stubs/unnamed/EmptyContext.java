// Stand-in for Kotlin's EmptyCoroutineContext.
package unnamed;

public final class EmptyContext implements CoroutineElements {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public CoroutineElements plus(CoroutineElements other) {
        return other;
    }
}
