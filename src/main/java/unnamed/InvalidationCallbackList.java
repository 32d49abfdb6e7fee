/*
 * Tracks remote invalidation callbacks for a MultiInstanceInvalidationService. When a callback's
 * process dies, the client's id is removed from the service's clientNames.
 */
package unnamed;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<InvalidationCallback> {
    public final MultiInstanceInvalidationService invalidationService;

    public InvalidationCallbackList(MultiInstanceInvalidationService invalidationService) {
        this.invalidationService = invalidationService;
    }

    @Override
    public final void onCallbackDied(InvalidationCallback callback, Object cookie) {
        // The cookie is cast to Integer, so a cookie of another type throws ClassCastException and
        // a null one throws NullPointerException on unboxing.
        int clientId = ((Integer) cookie).intValue();
        this.invalidationService.clientNames.remove(Integer.valueOf(clientId));
    }
}
