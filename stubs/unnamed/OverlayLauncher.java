// Stand-in for the ads SDK's ad overlay launcher.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel info, boolean flag, Object extra) {
    }
}
