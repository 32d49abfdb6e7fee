// Stand-in for Play Billing's reconnection listener.
package unnamed;

public interface ReconnectListener {
    void onReconnectFailed();

    void onReconnectFinished(ResponseResult result);
}
