// Stand-in for the ads SDK's binder stub base.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

public class RemoteBinderBase extends Binder {
    public final String descriptor;

    public RemoteBinderBase(String descriptor) {
        this.descriptor = descriptor;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
