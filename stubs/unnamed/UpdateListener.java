// Stand-in for the ads SDK's update listener.
package unnamed;

public interface UpdateListener {
    void onUpdate(UpdatePayload payload);
}
