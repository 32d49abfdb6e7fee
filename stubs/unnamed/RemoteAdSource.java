// Stand-in for the ads SDK's remote ad source (AIDL).
package unnamed;

import android.os.RemoteException;

import java.util.List;

public interface RemoteAdSource {
    void refresh() throws RemoteException;

    List getBinders() throws RemoteException;
}
