// Stand-in for Volley's Request.
package unnamed;

public class HttpRequest {
    public String url;
    public RetryPolicy retryPolicy = new RetryPolicy();
    public CacheEntry cacheEntry;

    public void addMarker(String marker) {
    }
}
