// Stand-in for the ads SDK's touch delegate.
package unnamed;

import android.view.MotionEvent;

public interface TouchDelegate {
    void onTouch(MotionEvent event);
}
