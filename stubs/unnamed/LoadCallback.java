// Stand-in for a load task's completion callback.
package unnamed;

public interface LoadCallback {
    void notifyLoaded();
}
