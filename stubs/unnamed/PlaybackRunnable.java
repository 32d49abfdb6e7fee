// Stand-in for a Media3 event posted to the listener's handler.
package unnamed;

public class PlaybackRunnable implements Runnable {
    public final HandlerHolder holder;
    public final Object[] args;

    public PlaybackRunnable(HandlerHolder holder, EventTask task, int kind) {
        this.holder = holder;
        this.args = new Object[] {task, kind};
    }

    public PlaybackRunnable(HandlerHolder holder, int bytes, long positionMs, long elapsedMs) {
        this.holder = holder;
        this.args = new Object[] {bytes, positionMs, elapsedMs};
    }

    public PlaybackRunnable(HandlerHolder holder, long durationMs) {
        this.holder = holder;
        this.args = new Object[] {durationMs};
    }

    @Override
    public void run() {
    }
}
