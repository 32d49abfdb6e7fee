// Stand-in for Play services' task executors.
package unnamed;

public final class ExecutorRegistry {
    public static TaskExecutor defaultExecutor = new TaskExecutor();
}
