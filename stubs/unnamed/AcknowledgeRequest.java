// Stand-in for Play Billing's AcknowledgePurchaseParams.
package unnamed;

public class AcknowledgeRequest {
    public String purchaseToken;
}
