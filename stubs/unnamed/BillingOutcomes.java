// Stand-in for Play Billing's fixed billing results.
package unnamed;

public class BillingOutcomes {
    public static final BillingOutcome TIMED_OUT = new BillingOutcome(-3);
}
