package unnamed;

import com.lorvero.app.MainActivity;

/**
 * The billing connection's setup listener (kind 7): once billing is ready, the owned purchases are queried.
 */
public class ConnectionListener implements SetupListener {
    public final int kind;
    public final MainActivity activity;

    public ConnectionListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onInstallEvent(BillingOutcome result) {
        // Only response code 0 continues; on any other result nothing happens here.
        if (result.responseCode == 0) {
            activity.reconnectBilling();
        }
    }
}
