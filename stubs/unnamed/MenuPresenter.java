// Stand-in for AppCompat's menu presenter.
package unnamed;

public class MenuPresenter {
    public MenuModel menu;
    public MenuPresenterCallback callback;
}
