// Stand-in for the ads SDK's scope client.
package unnamed;

public interface ScopeClient {
    void request(String scope, ScopeListener listener);
}
