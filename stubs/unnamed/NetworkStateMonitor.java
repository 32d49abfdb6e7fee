// Stand-in for the ads SDK's network state monitor.
package unnamed;

public class NetworkStateMonitor {
}
