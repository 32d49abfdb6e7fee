package unnamed;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<InvalidationCallback> {
    public final MultiInstanceInvalidationService invalidationService;

    public InvalidationCallbackList(MultiInstanceInvalidationService invalidationService) {
        this.invalidationService = invalidationService;
    }

    @Override
    public final void onCallbackDied(InvalidationCallback iInterface, Object obj) {
        MultiInstanceInvalidationService multiInstanceInvalidationService = this.invalidationService;
        int intValue = ((Integer) obj).intValue();
        multiInstanceInvalidationService.g.remove(Integer.valueOf(intValue));
    }
}
