// Stand-in for the media player's state transform.
package unnamed;

public interface StateTransform {
    Object apply(Object state);
}
