// Stand-in for Play Billing's Purchase.
package unnamed;

import org.json.JSONObject;

public class PurchaseRecord {
    public final JSONObject json;

    public PurchaseRecord(JSONObject json) {
        this.json = json;
    }
}
