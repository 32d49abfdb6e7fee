// Stand-in for AppCompat's menu item hover listener.
package unnamed;

public interface HoverListener {
    void onHoverEnter(Target menu, MenuItemData item);

    void onHoverExit(Target menu, MenuItemData item);
}
