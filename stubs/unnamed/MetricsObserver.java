// Stand-in for the ads SDK's metrics listener.
package unnamed;

public interface MetricsObserver {
}
