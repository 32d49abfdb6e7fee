// Stand-in for a library's binder proxy base.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;
    public final int flags;

    public BinderProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transactOneway(Parcel data, int code) throws RemoteException {
        remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    }

    public void transact(Parcel data, int code) throws RemoteException {
        remote.transact(code, data, null, 0);
    }
}
