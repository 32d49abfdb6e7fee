// Stand-in for Play Billing's fixed results.
package unnamed;

public final class BillingResults {
    public static final ResponseResult reconnectFailed = new ResponseResult(-1);
}
