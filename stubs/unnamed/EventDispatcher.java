// Stand-in for the ads SDK's event dispatcher.
package unnamed;

public class EventDispatcher {
    public void dispatch(DispatchedEvent event) {
    }

    public void dispatchEvent(ListenerAction action) {
    }
}
