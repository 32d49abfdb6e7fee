// Stand-in for Guava's cancellable future task.
package unnamed;

public interface CancellableTask {
    boolean isCancelled();
}
