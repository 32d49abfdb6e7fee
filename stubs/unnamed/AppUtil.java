// Stand-in for the ads SDK's app utilities.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public class AppUtil {
    public static String getAppIdFromManifest(Context context) throws RemoteException {
        return null;
    }
}
