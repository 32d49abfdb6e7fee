// Stand-in for the ads SDK's client registry.
package unnamed;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public ComponentHolder holder;
}
