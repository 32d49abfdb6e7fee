package unnamed;

import android.os.Parcel;

public abstract class AdInspectorClosedStub extends RemoteBinderBase implements AdInspectorClosedCallback {
    public AdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        ParcelableItem item = (ParcelableItem) ParcelUtils.readParcelable(parcel, ParcelableItem.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        onAdInspectorClosed(item);
        parcel2.writeNoException();
        return true;
    }
}
