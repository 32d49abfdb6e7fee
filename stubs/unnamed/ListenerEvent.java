// Stand-in for a Media3 source event.
package unnamed;

public interface ListenerEvent {
}
