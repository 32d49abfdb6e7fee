// Stand-in for the ads SDK's signal loader.
package unnamed;

public interface SignalLoader {
    SignalResult loadSignals();
}
