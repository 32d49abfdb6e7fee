// Stand-in for AppCompat's MenuBuilder.
package unnamed;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel getRootMenu() {
        return this;
    }

    /**
     * Does nothing here, unlike AppCompat.
     */
    public void close(boolean closeAll) {
    }
}
