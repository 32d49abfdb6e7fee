// Stand-in for the ads SDK's query info listener.
package unnamed;

public final class QueryInfoListener {
    public final VariantHelper helper;
    public final QueryInfoCallback callback;

    public QueryInfoListener(VariantHelper helper, QueryInfoCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
