// Stand-in for kotlinx.coroutines' Dispatchers.
package unnamed;

public final class Dispatchers {
    public static final DefaultScheduler Default = new DefaultScheduler();
}
