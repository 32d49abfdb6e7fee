// Stand-in for the ads SDK's adapter event listener.
package unnamed;

public interface AdapterSource {
}
