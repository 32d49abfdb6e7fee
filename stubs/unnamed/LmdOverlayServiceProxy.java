// Stand-in for Play Core's overlay service proxy.
package unnamed;

import android.os.IBinder;

public class LmdOverlayServiceProxy extends BinderProxy implements LmdOverlayService {
    public LmdOverlayServiceProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
