// Stand-in for the ads SDK's signal callback.
package unnamed;

public interface SignalCallback {
    void onResult(SignalResult result);
}
