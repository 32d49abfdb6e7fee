// Stand-in for the ads SDK's state.
package unnamed;

public class SdkState {
    public static final SdkState instance = new SdkState();
    public static final Mp4ReadResult activation = new Mp4ReadResult();
    public boolean viewTrackingReady;
}
