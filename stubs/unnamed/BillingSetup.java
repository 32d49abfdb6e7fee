// Stand-in for Play Billing's BillingClient.Builder.
package unnamed;

import android.content.Context;

import com.lorvero.app.MainActivity;

public class BillingSetup {
    public final Context context;
    public MainActivity listener;
    public PendingPurchaseOptions pendingOptions;
    public boolean autoReconnect;

    public BillingSetup(Context context) {
        this.context = context;
    }

    public boolean isTestMode() {
        return false;
    }
}
