// Stand-in for the Stub of an ads SDK AIDL interface.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteItemStub {
    /**
     * Gives null when the binder has no local interface, unlike generated AIDL stubs, which wrap
     * it in a proxy; a null binder throws here.
     */
    public static RemoteItem asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(RemoteItem.class.getName());
        return local instanceof RemoteItem ? (RemoteItem) local : null;
    }
}
