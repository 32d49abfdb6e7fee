// Stand-in for Play Billing's in-app billing service binder proxy.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public class xo0 implements lq0 {
    public Bundle p3(int version, String packageName, String itemId, String itemType, Bundle extras) throws RemoteException {
        return new Bundle();
    }
}
