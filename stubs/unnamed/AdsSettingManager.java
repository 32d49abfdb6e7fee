// Stand-in for the ads SDK's remote settings manager.
package unnamed;

public class AdsSettingManager {
    public void registerInitCallback(InitCallback callback) {
    }

    public void setAdapterCreator(AdapterCreator creator) {
    }
}
