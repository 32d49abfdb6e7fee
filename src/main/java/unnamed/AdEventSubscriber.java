/*
 * Forwards start and stop notifications as the ON_STARTED and ON_STOPPED actions to dispatchEvent,
 * inherited from SizeCalculator, which is built from the given listener set.
 */
package unnamed;

import java.util.Set;

public final class AdEventSubscriber extends SizeCalculator implements AdEventListener {

    public AdEventSubscriber(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onStarted() {
        dispatchEvent(AdEventActions.ON_STARTED);
    }

    @Override
    public final void onStopped() {
        dispatchEvent(AdEventActions.ON_STOPPED);
    }
}
