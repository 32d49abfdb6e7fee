// Stand-in for the ads SDK's event forwarder listener.
package unnamed;

public interface EventForwarder {
}
