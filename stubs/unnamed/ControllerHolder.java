// Stand-in for the ads SDK's holder of a toggle controller.
package unnamed;

public class ControllerHolder {
    public ToggleController controller;
}
