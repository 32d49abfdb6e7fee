// Stand-in for the ads SDK's connectivity receiver.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final NetworkStateMonitor monitor;

    public ConnectivityReceiver(int kind, NetworkStateMonitor monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
