// Stand-in for Play services' remote result callback.
package unnamed;

import android.os.RemoteException;

public interface RemoteCallback {
    void onResult(Object result) throws RemoteException;
}
