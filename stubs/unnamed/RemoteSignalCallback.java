// Stand-in for the ads SDK's signal callback (AIDL).
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteSignalCallback {
    void onResult(Bundle result) throws RemoteException;
}
