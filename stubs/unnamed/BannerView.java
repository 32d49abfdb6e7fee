// Stand-in for the ads SDK's AdView.
package unnamed;

import android.content.Context;

public class BannerView extends AdViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
