// Stand-in for the ads SDK's dispatched event.
package unnamed;

public class DispatchedEvent {
}
