// Stand-in for the ads SDK's native ad view delegate.
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.Map;
import org.json.JSONObject;

public interface AdViewDelegate {
    JSONObject getClickData();

    JSONObject getViewData();

    Map getAssetViews();

    void onClick(ViewGroup view);

    void onTouch(View view, MotionEvent event);
}
