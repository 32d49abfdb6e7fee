// Stand-in for the ads SDK's InterstitialAd: shows a plain full-screen placeholder with a close control.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadedInterstitial {
    public final String adUnitId;
    public AdListenerBase fullScreenCallback;

    public LoadedInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout box = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextSize(48);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.rgb(89, 98, 115));
        ad.setBackgroundColor(Color.rgb(214, 219, 226));
        box.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        box.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(box);
        // Calls fullScreenCallback on every dismissal without a null check, so it must be set
        // before show; the real SDK lets it stay unset.
        dialog.setOnDismissListener(d -> fullScreenCallback.onDismissed());
        dialog.show();
    }
}
