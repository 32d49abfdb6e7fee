// Stand-in for Play Billing's query-timeout task: reports the timeout with an empty list.
package unnamed;

public class QueryTimeout implements Runnable {
    public final int kind;
    public final BillingConnection client;
    public final ActivityCallbacks listener;

    public QueryTimeout(int kind, BillingConnection client, ActivityCallbacks listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchasesResult(client.timeoutResult(), EmptyLists.empty);
    }
}
