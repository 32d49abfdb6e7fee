// Stand-in for the ads SDK's list event listener.
package unnamed;

public interface ListSource {
}
