// Stand-in for the ads SDK's tracking event.
package unnamed;

public class TrackingEvent {
}
