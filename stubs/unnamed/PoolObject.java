// Stand-in for a bundled library's pooled object.
package unnamed;

public interface PoolObject {
}
