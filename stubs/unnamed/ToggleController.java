// Stand-in for the ads SDK's toggle controller.
package unnamed;

public class ToggleController {
    public boolean enabled;

    public void update() {
    }

    public void release() {
    }
}
