package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorvero.app.MainActivity;

/**
 * Turns NasService's com.lorvero.STATE broadcast into a refresh of the main screen's status.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public StateReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.lorvero.STATE".equals(intent.getAction())) {
            activity.refreshStatus();
        }
    }
}
