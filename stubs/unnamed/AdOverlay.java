// Stand-in for the ads SDK's ad overlay.
package unnamed;

import android.app.Activity;

public class AdOverlay {
    public Activity activity;
}
