// Stand-in for the ads SDK's tracking session.
package unnamed;

public interface TrackingSession {
}
