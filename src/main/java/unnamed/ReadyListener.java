/*
 * Callback interface that signals readiness, with no arguments and no result.
 */
package unnamed;

public interface ReadyListener {
    void notifyReady();
}
