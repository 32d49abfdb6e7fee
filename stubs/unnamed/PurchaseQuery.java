// Stand-in for Play Billing's owned-purchases query task: reports the connection's owned purchases.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class PurchaseQuery implements Callable {
    public final BillingConnection client;
    public final ActivityCallbacks listener;

    public PurchaseQuery(BillingConnection client, ActivityCallbacks listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onPurchasesResult(new BillingOutcome(0), new ArrayList<>(client.owned));
        return null;
    }
}
