// Stand-in for the ads SDK's message listener.
package unnamed;

public interface MessageObserver {
}
