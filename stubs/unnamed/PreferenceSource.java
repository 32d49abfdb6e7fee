// Stand-in for the ads SDK's preference event listener.
package unnamed;

public interface PreferenceSource {
}
