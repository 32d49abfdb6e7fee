// Stand-in for the ads SDK's event source.
package unnamed;

public interface EventSource {
}
