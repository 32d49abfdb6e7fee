// Stand-in for the ads SDK's session listener.
package unnamed;

public interface SessionObserver {
}
