// Stand-in for the ads SDK's binder stub base.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

public class xz0 extends Binder {
    public final String descriptor;

    public xz0(String descriptor) {
        this.descriptor = descriptor;
    }

    public boolean O3(int code, Parcel data, Parcel reply) {
        return false;
    }
}
