// Stand-in for a library's request runner whose dispatcher hands out response tasks.
package unnamed;

public class TaskRunner {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(Runnable task);
    }
}
