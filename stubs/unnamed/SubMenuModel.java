// Stand-in for AppCompat's SubMenuBuilder.
package unnamed;

public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItemModel item;
}
