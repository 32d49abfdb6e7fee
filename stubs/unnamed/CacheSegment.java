// Stand-in for a Guava cache segment type.
package unnamed;

public class CacheSegment {
}
