// Stand-in for the ads SDK's media listener.
package unnamed;

public interface MediaObserver {
}
