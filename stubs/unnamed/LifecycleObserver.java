// Stand-in for the ads SDK's lifecycle listener.
package unnamed;

public interface LifecycleObserver {
}
