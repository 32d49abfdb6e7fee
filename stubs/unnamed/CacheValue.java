// Stand-in for a Guava cache value type.
package unnamed;

public class CacheValue {
}
