package unnamed;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

/**
 * These platform members exist only from API 28, so callers must check the SDK level first.
 */
public abstract class Api28Compat {
    public static int getMinVolume(AudioManager audioManager) {
        // The stream type is fixed at 3; callers cannot choose another stream.
        return audioManager.getStreamMinVolume(3);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    /**
     * Always writes mode 1 whatever the method name says; use setCutoutMode for other values.
     */
    public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int n) {
        layoutParams.layoutInDisplayCutoutMode = n;
    }
}
