// Stand-in for the ads SDK's overlay container.
package unnamed;

import android.view.ViewGroup;

public class OverlayContainer {
    public ViewGroup rootLayout;
}
