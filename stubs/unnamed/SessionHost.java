// Stand-in for the ads SDK's session host.
package unnamed;

public interface SessionHost {
    void finish();

    ToggleController getController();
}
