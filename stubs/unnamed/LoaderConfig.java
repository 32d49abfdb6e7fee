// Stand-in for the ads SDK's loader config.
package unnamed;

public class LoaderConfig {
}
