// Stand-in for the ads SDK's utilities.
package unnamed;

import android.app.UiModeManager;

public class Util {
    public static UiModeManager uiModeManager;
}
