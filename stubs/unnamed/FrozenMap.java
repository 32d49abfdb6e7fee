// Stand-in for Guava's ImmutableMap.
package unnamed;

public class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap();

    /**
     * Always null here, unlike Guava, which returns the mapped value.
     */
    public Object get(Object key) {
        return null;
    }
}
