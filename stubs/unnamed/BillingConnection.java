// Stand-in for Play Billing's BillingClient: answers as an unpaid user would see it.
package unnamed;

public class BillingConnection {
    public SetupListener setupListener;
}
