// Stand-in for Media3's player.
package unnamed;

public class PlaybackHost {
    public final ThreadGuard threadGuard = new ThreadGuard();
    public PlaybackEngine engine;
    public Callbacks callbacks;

    /**
     * The getters here return fixed values, whereas a Media3 player reports its current timeline,
     * indexes and position.
     */
    public MediaTimeline getTimeline() {
        return MediaTimeline.EMPTY;
    }

    public int getWindowIndex() {
        return 0;
    }

    public int getAdGroupIndex() {
        return 0;
    }

    public int getAdIndexInGroup() {
        return 0;
    }

    public long getPosition() {
        return 0L;
    }

    public interface Callbacks {
        void onReady();
    }

    public static class ThreadGuard {
        public void verify() {
        }
    }
}
