// Stand-in for the media player's release task.
package unnamed;

public class PlayerReleaseTask {
    public Object player;
}
