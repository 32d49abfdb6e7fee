// Stand-in for Play services' task executor.
package unnamed;

public class TaskExecutor {
}
