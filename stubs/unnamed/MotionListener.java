// Stand-in for the ads SDK's touch listener.
package unnamed;

import android.view.MotionEvent;

public interface MotionListener {
    void onMotion(MotionEvent event);
}
