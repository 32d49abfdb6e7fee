/*
 * Map action that sets the enabled flag of the controller held by a ControllerHolder. Mode 0
 * enables the controller and calls update. Any other mode only clears the flag, without calling
 * update, and the map argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class ToggleAction
implements MapActionHandler {
    public final int mode;
    public final ControllerHolder target;

    public ToggleAction(ControllerHolder holder, int mode) {
        this.mode = mode;
        this.target = holder;
    }

    @Override
    public final void apply(Object object, Map map) {
        ControllerHolder holder = this.target;
        switch (this.mode) {
            case 0: {
                ToggleController controller = holder.controller;
                controller.enabled = true;
                controller.update();
                return;
            }
            default:
        }
        holder.controller.enabled = false;
    }
}
