/*
 * Marker interface that adds no methods of its own to PoolObject.
 */
package unnamed;

public interface ResultSink2 extends PoolObject {
}
