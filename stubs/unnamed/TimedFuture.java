// Stand-in for the ads SDK's future with a timeout.
package unnamed;

public class TimedFuture {
    public void addListener(AdapterTimeoutListener listener, ListenerExecutor executor) {
    }
}
