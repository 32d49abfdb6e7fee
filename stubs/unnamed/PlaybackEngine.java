// Stand-in for Media3's playback engine.
package unnamed;

public class PlaybackEngine {
    public Object playbackInfo;

    public void verifyThread() {
    }

    public long contentPosition(Object playbackInfo) {
        return 0L;
    }

    public long bufferedDuration() {
        return 0L;
    }

    public ListenerRegistry listeners;
    public TaskQueue queue;
}
