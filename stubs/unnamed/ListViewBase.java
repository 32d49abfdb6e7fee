// Stand-in for AppCompat's DropDownListView.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class ListViewBase extends ListView {
    public final boolean hasIcon;

    public ListViewBase(Context context, boolean hasIcon) {
        super(context);
        this.hasIcon = hasIcon;
    }
}
