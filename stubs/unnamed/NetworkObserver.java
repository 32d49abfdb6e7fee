// Stand-in for the ads SDK's network listener.
package unnamed;

public interface NetworkObserver {
}
