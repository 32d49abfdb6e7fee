// Stand-in for the ads SDK's native ad.
package unnamed;

import android.view.View;

public class NativeAd {
    public View adView;
    public int templateType;

    public int getTemplateType() {
        return templateType;
    }
}
