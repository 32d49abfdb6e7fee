// Stand-in for the media player's state-change notification.
package unnamed;

public class StateChangeTask implements Runnable {
    public final int kind;
    public final StateUpdater updater;
    public final Object state;

    public StateChangeTask(int kind, StateUpdater updater, Object state) {
        this.kind = kind;
        this.updater = updater;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
