// Stand-in for AndroidX core's WindowCompat implementations.
package unnamed;

import android.view.Window;

/**
 * Always false; AndroidX forwards caller's flag.
 */
public final class WindowCompat {
    public static void setDecorFitsSystemWindowsApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void setDecorFitsSystemWindowsApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
