// Stand-in for the ads SDK's config flag key.
package unnamed;

public class ConfigKey {
}
