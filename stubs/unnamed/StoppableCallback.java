// Stand-in for an outside library's releasable callback interface.
package unnamed;

public interface StoppableCallback {
    void release();

    void reset();
}
