// Stand-in for Kotlin coroutines' limited-parallelism dispatcher.
package unnamed;

public class BoundedDispatcher {
    public TaskDispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
