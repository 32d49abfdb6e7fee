// Stand-in for the ads SDK's task queue.
package unnamed;

public class TaskQueue {
    public void submit(Runnable task) {
        task.run();
    }

    public void post(int what, Object task) {
    }

    public void flush() {
    }
}
