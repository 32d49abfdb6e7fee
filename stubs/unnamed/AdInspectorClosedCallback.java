// Stand-in for the ads SDK's ad inspector closed listener.
package unnamed;

public interface AdInspectorClosedCallback {
    void onAdInspectorClosed(ParcelableItem error);
}
