// Stand-in for the ads SDK's event callback.
package unnamed;

public interface EventCallback {
    void onEvent(EventPayload payload);
}
