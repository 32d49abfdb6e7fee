// Stand-in for the ads SDK's native ad view signal source.
package unnamed;

import android.view.MotionEvent;
import org.json.JSONObject;

public interface ViewSignalSource {
    JSONObject getClickData();

    JSONObject getViewData();

    void performClick();

    void dispatchTouch(MotionEvent event);
}
