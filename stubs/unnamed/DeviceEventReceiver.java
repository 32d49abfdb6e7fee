// Stand-in for the ads SDK's device event receiver.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeviceEventReceiver extends BroadcastReceiver {
    public final int kind;

    public DeviceEventReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
