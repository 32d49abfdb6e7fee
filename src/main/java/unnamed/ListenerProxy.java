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
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(eventName);
        obtainParcel.writeString(source);
        ParcelUtils.writeBundle(obtainParcel, bundle);
        transact(obtainParcel, 3);
    }

    @Override
    public final void removeListener(String id) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(id);
        transact(obtainParcel, 2);
    }
}
