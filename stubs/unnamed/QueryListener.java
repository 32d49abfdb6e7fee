// Stand-in for Play Billing's product details listener.
package unnamed;

public interface QueryListener {
    void onResult(BillingOutcome outcome, ResultWrapper products);
}
