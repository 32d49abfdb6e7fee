// Stand-in for Play services' callback executor.
package unnamed;

public class CallbackExecutor extends TaskExecutor {
    public void execute(Runnable task) {
        task.run();
    }
}
