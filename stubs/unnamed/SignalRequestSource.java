// Stand-in for the ads SDK's signal request source.
package unnamed;

public interface SignalRequestSource {
    RequestFuture buildRequest(AdRequestContext context, AdRequestOptions options);

    Object getSignalCache();
}
