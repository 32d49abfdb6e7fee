// Stand-in for AppCompat's AppCompatDelegateImpl.
package unnamed;

import android.view.Window;

public class WindowDelegate {
    public Window window;

    public void closePanel(MenuModel menu) {
    }
}
