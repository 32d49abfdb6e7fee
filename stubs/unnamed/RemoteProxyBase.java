// Stand-in for the ads SDK's binder proxy base.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int flags;

    public RemoteProxyBase(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    /**
     * Both send methods are no-ops here; the SDK's proxy transacts over remote.
     */
    public void sendTransaction(Parcel data, int code) {
    }

    public void transact(Parcel data, int code) {
    }
}
