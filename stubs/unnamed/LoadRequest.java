// Stand-in for the ads SDK's ad request.
package unnamed;

public class LoadRequest {
    public Object config;
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
