// Stand-in for the ads SDK's AdRequest.Builder.
package unnamed;

public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
