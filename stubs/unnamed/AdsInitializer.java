// Stand-in for the ads SDK's MobileAds initializer.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public class AdsInitializer {
    public static final AdsInitializer instance = new AdsInitializer();
    public final Object initLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitCompleteListener> initListeners = new ArrayList<>();
    public AdsSettingManager settingManager;
    public FormatPreloader interstitialPreloader;
    public FormatPreloader rewardedPreloader;
    public FormatPreloader appOpenPreloader;

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void initStatus() {
    }

    public void ensureManager(Context context) throws RemoteException {
        if (settingManager == null) settingManager = new AdsSettingManager();
    }

    public void startInitialization() {
        initializing = false;
        initialized = true;
    }
}
