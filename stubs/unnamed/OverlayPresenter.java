// Stand-in for the ads SDK's overlay presenter.
package unnamed;

public class OverlayPresenter {
    public Object overlay;
}
