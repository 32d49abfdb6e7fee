// Stand-in for AndroidX core's ResourcesCompat.FontCallback.
package unnamed;

import android.graphics.Typeface;

public class FontCallback {
    public void deliverTypeface(Typeface typeface) {
    }
}
