// Stand-in for AppCompat's MenuPresenter.Callback.
package unnamed;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
