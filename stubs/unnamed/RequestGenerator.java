// Stand-in for the ads SDK's request generator.
package unnamed;

public class RequestGenerator {
    public final int kind;

    public RequestGenerator(int kind) {
        this.kind = kind;
    }

    public RequestFuture generate(AdRequestContext context, AdRequestOptions options, SignalCache cache) {
        return null;
    }
}
