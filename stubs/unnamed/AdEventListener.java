// Stand-in for the ads SDK's ad event listener.
package unnamed;

public interface AdEventListener {
    default void onEvent(ParcelableItem item) {}
    default void onAdClicked() {}
    default void onAdClosed() {}
    default void onAdImpression() {}
    default void onAdOpened() {}
    default void onAdLeftApp() {}
    default void onAdLoaded() {}
    default void onAdRequested() {}
    default void onAdFailed(int errorCode) {}
    default void onStarted() {}
    default void onStopped() {}
}
