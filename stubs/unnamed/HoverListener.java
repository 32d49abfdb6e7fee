// Stand-in for AppCompat's menu item hover listener.
package unnamed;

public interface HoverListener {
    void onHoverEnter(MenuModel menu, MenuItemData item);

    void onHoverExit(MenuModel menu, MenuItemData item);
}
