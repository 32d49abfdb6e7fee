// Stand-in for the ads SDK's network callback.
package unnamed;

import android.net.ConnectivityManager;

public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public ConnectivityCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
