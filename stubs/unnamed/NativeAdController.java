// Stand-in for the ads SDK's native ad controller.
package unnamed;

public class NativeAdController {
    public final AssetRegistry assetRegistry = new AssetRegistry();

    public static class AssetRegistry {
        public void removeAsset(String name) {
        }
    }
}
