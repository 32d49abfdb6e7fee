// Stand-in for a prefetch configuration.
package unnamed;

public class PrefetchConfig {
}
