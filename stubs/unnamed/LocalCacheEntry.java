// Stand-in for a Guava cache entry type.
package unnamed;

public class LocalCacheEntry {
}
