// Stand-in for Play Billing's PendingPurchasesParams.
package unnamed;

public class PendingPurchaseOptions {
    public final int kind;

    public PendingPurchaseOptions(int kind) {
        this.kind = kind;
    }
}
