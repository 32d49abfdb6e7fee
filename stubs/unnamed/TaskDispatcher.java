// Stand-in for Kotlin coroutines' dispatcher.
package unnamed;

public interface TaskDispatcher {
    boolean isDispatchNeeded(Object context);

    void dispatch(Object context, Runnable block);
}
