// Stand-in for Guava's immutable collection.
package unnamed;

public class FrozenCollection {
}
