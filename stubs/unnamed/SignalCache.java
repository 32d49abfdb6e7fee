// Stand-in for the ads SDK's signal cache.
package unnamed;

public class SignalCache {
    public SignalPipeline pipeline() {
        return new SignalPipeline();
    }
}
