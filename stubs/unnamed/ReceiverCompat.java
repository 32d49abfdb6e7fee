// Stand-in for AndroidX core's ContextCompat.registerReceiver.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        // Passes flags straight through, whereas ContextCompat also validates the export flags and
        // adapts them to each API level.
        return context.registerReceiver(receiver, filter, permission, null, flags);
    }
}
