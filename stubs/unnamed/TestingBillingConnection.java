// Stand-in for Play Billing's test-mode BillingClient.
package unnamed;

import android.content.Context;

import com.lorvero.app.MainActivity;

public class TestingBillingConnection extends BillingConnection {
    public TestingBillingConnection(PendingPurchaseOptions options, Context context, MainActivity listener, BillingSetup setup) {
        super(options, context, listener, setup);
    }

    public TestingBillingConnection(PendingPurchaseOptions options, Context context, BillingSetup setup) {
        super(options, context, setup);
    }
}
