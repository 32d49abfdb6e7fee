// Stand-in for the ads SDK's event hub.
package unnamed;

public class EventHub extends EventDispatcher {
}
