// Stand-in for the ads SDK's view tracker.
package unnamed;

import android.view.View;

public class ViewTracker {
    public boolean paused;
    public Listener delegate;

    public void attach(View view) {
    }

    public interface Listener {
        void onViewAttached(View view);
    }
}
