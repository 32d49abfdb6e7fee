// Stand-in for a Media3 player event.
package unnamed;

public class PlaybackEvent {
    public PlaybackController controller;
}
