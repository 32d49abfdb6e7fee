// Stand-in for Kotlin's CoroutineSingletons.
package unnamed;

public final class zd {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
