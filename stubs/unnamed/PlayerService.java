// Stand-in for Media3's player.
package unnamed;

public class PlayerService {
    public PlaybackEngine engine;
}
