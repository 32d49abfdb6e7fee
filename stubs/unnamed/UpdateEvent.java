// Stand-in for Media3's update event.
package unnamed;

public class UpdateEvent {
}
