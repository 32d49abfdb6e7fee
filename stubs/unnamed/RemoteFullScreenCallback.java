// Stand-in for the ads SDK's full-screen content callback (AIDL).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteFullScreenCallback {
    void onShown(Bundle data) throws RemoteException;

    void onDismissed(Bundle data) throws RemoteException;

    void onError(Bundle data) throws RemoteException;
}
