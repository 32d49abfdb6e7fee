// Stand-in for AppCompat's MenuAdapter (the items a popup menu lists).
package unnamed;

public class MenuAdapter {
    public MenuModel adapterMenu;

    /**
     * Always empty, unlike AppCompat.
     */
    public int getCount() {
        return 0;
    }

    public MenuItemData getItem(int position) {
        return null;
    }
}
