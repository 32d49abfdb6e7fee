// Stand-in for the ads SDK's BaseAdView: a plain placeholder, a solid box with the word "Ad" at the ad's size.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdViewBase extends TextView {
    public String adUnitId;
    public BannerSize adSize;

    public AdViewBase(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(214, 219, 226));
        setTextColor(Color.rgb(89, 98, 115));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void load(LoadRequest request) {
        setText("Ad");
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
