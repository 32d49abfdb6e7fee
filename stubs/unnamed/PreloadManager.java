// Stand-in for the ads SDK's preload manager.
package unnamed;

public class PreloadManager {
    public BinderProxy callbackBinder;
    public String adUnitId;

    public int getPendingCount() {
        return 0;
    }

    public boolean isReady() {
        return false;
    }

    public void preload() {
    }
}
