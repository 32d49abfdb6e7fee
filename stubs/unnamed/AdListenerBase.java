// Stand-in for the ads SDK's AdListener and FullScreenContentCallback.
package unnamed;

public abstract class AdListenerBase {
    public void onAdClosed() {
    }

    public void onDismissed() {
    }

    public void onAdOpened() {
    }
}
