// Stand-in for the ads SDK's state.
package unnamed;

public class SdkState {
    public static final SdkState instance = new SdkState();
    public static final ActivationState activation = new ActivationState();
    public boolean viewTrackingReady;
}
