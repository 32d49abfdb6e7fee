// Stand-in for the ads SDK's event emitter listener.
package unnamed;

public interface PayloadListener {
    void applyPayload(Object payload);
}
