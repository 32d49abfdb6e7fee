// Stand-in for AndroidX core's WindowCompat implementations.
package unnamed;

import android.view.Window;

public final class l0 {
    public static void d(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void e(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
