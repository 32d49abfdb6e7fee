/*
 * Static helpers for audio and window calls that were added in Android API level 28: the minimum
 * music stream volume, the cutout's bottom safe inset, and the window's display-cutout layout
 * mode. Each method calls a member added in that level, so callers must reach them only on API 28
 * or newer.
 */
package unnamed;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class Api28Compat {
    public static int getMinVolume(AudioManager audioManager) {
        // The stream type is fixed at STREAM_MUSIC; callers cannot choose another stream.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    /**
     * Any int is written as given, with no check against the defined cutout modes.
     */
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
