// Stand-in for Guava's transformed future.
package unnamed;

public interface PendingResult extends PooledResource {
}
