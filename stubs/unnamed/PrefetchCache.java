// Stand-in for a prefetch cache.
package unnamed;

public class PrefetchCache {
}
