// Stand-in for the ads SDK's visibility listener.
package unnamed;

public interface VisibilityObserver {
}
