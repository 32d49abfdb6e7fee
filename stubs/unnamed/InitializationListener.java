// Stand-in for the ads SDK's initialization listener.
package unnamed;

import android.os.RemoteException;
import java.util.List;

public interface InitializationListener {
    void onInitializationCompleted(List statuses) throws RemoteException;
}
