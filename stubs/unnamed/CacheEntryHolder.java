// Stand-in for a Guava cache entry holder type.
package unnamed;

public class CacheEntryHolder {
}
