// Stand-in for Play Billing's reconnection result.
package unnamed;

public final class ResponseResult {
    public final int code;

    public ResponseResult(int code) {
        this.code = code;
    }
}
