// Stand-in for a Media3 player message.
package unnamed;

public class ChangeMessage {
    public PlaybackController controller;
}
