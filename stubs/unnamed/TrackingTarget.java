// Stand-in for the ads SDK's tracking target.
package unnamed;

public class TrackingTarget {
}
