// Stand-in for Media3's ListenerSet.
package unnamed;

import android.os.Looper;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerRegistry {
    public CopyOnWriteArraySet entries;
    public Looper looper;
    public Thread thread;
    public ProtoChecks clock;
    public BoundCallback callback;
    public boolean checkThread;

    public ListenerRegistry(Thread thread) {
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public ListenerRegistry(CopyOnWriteArraySet entries, Looper looper, Thread thread, ProtoChecks clock,
            BoundCallback callback, boolean checkThread) {
        this.entries = entries;
        this.looper = looper;
        this.thread = thread;
        this.clock = clock;
        this.callback = callback;
        this.checkThread = checkThread;
    }

    /**
     * Empty here, unlike Media3's ListenerSet, which queues events and later delivers them to each
     * listener.
     */
    public void queueEvent(int eventId, PlayerCallback event) {
    }

    public void flushEvents() {
    }

    public AttachedListener listener;

    public void broadcast(Object event) {
    }
}
