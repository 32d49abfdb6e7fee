// Stand-in for the ads SDK's signal supplier.
package unnamed;

public interface SignalSupplier {
    SignalResult getSignals() throws SignalException;

    StateHolder getHolder();
}
