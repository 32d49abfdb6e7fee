/*
 * Client-side binder proxy that turns listener calls into parcels and sends them through the base
 * class's transact, using a fixed transaction code for each call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class ListenerProxy extends RemoteProxyBase implements RemoteListener {
    public ListenerProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }

    @Override
    public final void sendEvent(String eventName, Bundle bundle, String source) {
        // The event name and source are written first and the bundle last, which is not the
        // parameter order; the receiving side must read them in this same order under code 3.
        Parcel data = obtainParcel();
        data.writeString(eventName);
        data.writeString(source);
        ParcelUtils.writeBundle(data, bundle);
        transact(data, 3);
    }

    @Override
    public final void removeListener(String id) {
        Parcel data = obtainParcel();
        data.writeString(id);
        transact(data, 2);
    }
}
