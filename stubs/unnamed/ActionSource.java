// Stand-in for the ads SDK's action event listener.
package unnamed;

public interface ActionSource {
}
