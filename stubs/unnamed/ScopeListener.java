// Stand-in for the ads SDK's scope listener.
package unnamed;

public interface ScopeListener {
}
