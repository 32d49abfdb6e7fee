// Stand-in for Kotlin's CoroutineContext (the element set).
package unnamed;

public interface CoroutineElements {
    Object get(Object key);

    CoroutineElements plus(CoroutineElements other);
}
