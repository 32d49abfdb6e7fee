// Stand-in for Play Billing's BillingClientStateListener.
package unnamed;

public interface SetupListener {
    void onInstallEvent(BillingOutcome result);
}
