// Stand-in for the consent SDK's consent form presenter.
package unnamed;

public interface ConsentFormShower {
    void show(ResponseHolder onShown, ErrorCallback onError);
}
