// Stand-in for a Media3 listener event.
package unnamed;

public interface PlayerCallback {
    default void onTrackChanged(Object event) {
    }

    default void applyPayload(Object payload) {
    }
}
