// Stand-in for the ads SDK's output listener.
package unnamed;

public interface OutputObserver {
}
