// Stand-in for the ads SDK's signal initializer.
package unnamed;

public class SignalInitializer {
    public PendingFuture readyFuture;
}
