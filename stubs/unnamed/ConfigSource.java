// Stand-in for the ads SDK's config event listener.
package unnamed;

public interface ConfigSource {
}
