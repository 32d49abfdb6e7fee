// Stand-in for AppCompat's ListMenuItemView.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.MenuItemData;

public class ListMenuItemView extends LinearLayout {
    public ListMenuItemView(Context context) {
        super(context);
    }

    public MenuItemData getItemData() {
        return null;
    }
}
