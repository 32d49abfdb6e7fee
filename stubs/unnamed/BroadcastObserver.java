// Stand-in for the ads SDK's broadcast listener.
package unnamed;

public interface BroadcastObserver {
}
