// Stand-in for AppCompat's MenuItemImpl.
package unnamed;

public class MenuItemData {
    public boolean hasSubMenu() {
        return false;
    }
}
