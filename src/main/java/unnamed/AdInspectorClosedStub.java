/*
 * Abstract binder stub that handles only transaction code 1: it reads one ParcelableItem from the
 * data parcel, then passes it to onAdInspectorClosed, which a subclass supplies.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdInspectorClosedStub extends RemoteBinderBase implements AdInspectorClosedCallback {
    public AdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        ParcelableItem item = (ParcelableItem) ParcelUtils.readParcelable(data, ParcelableItem.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        onAdInspectorClosed(item);
        reply.writeNoException();
        return true;
    }
}
