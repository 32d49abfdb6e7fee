// Stand-in for Play services' account accessor binder proxy.
package unnamed;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public AccountAccessorProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }
}
