// Stand-in for Play services' runtime execution exception.
package unnamed;

public class TaskExecutionException extends RuntimeException {
}
