// Stand-in for the ads SDK's pending offline event.
package unnamed;

public class PendingEvent {
    public boolean handled;
}
