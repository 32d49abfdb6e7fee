// Stand-in for the ads SDK's tracking state.
package unnamed;

public class TrackingState {
}
