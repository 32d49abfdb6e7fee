// Stand-in for the ads SDK's display state.
package unnamed;

import android.view.WindowManager;

public class DisplayState {
    public static WindowManager windowManager;
    public static float density;
}
