// Stand-in for the ads SDK's signal pipeline.
package unnamed;

public class SignalPipeline {
    public RequestFuture apply(RequestFuture input) {
        return input;
    }

    public RequestFuture complete(RequestFuture input) {
        return input;
    }
}
