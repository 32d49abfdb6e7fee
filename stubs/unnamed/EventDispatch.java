// Stand-in for Media3's source event dispatch.
package unnamed;

public class EventDispatch implements Runnable {
    public final int kind;
    public final ListenerEvent event;
    public final SourceEventListener listener;

    public EventDispatch(int kind, ListenerEvent event, SourceEventListener listener) {
        this.kind = kind;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
