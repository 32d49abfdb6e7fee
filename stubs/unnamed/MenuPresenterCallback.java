// Stand-in for AppCompat's MenuPresenter.Callback.
package unnamed;

public interface MenuPresenterCallback {
    void dispatchPanelChange(MenuModel menu, boolean open);

    boolean onMenuOpened(MenuModel menu);
}
