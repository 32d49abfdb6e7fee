// Stand-in for the ads SDK's content event listener.
package unnamed;

public interface ContentSource {
}
