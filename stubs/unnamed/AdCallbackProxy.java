// Stand-in for the ads SDK's remote callback proxy.
package unnamed;

import android.os.IBinder;

public class AdCallbackProxy extends BinderProxy {
    public AdCallbackProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor, flags);
    }
}
