// Stand-in for the ads SDK's data event listener.
package unnamed;

public interface DataSource {
}
