// Stand-in for Guava's immutable list.
package unnamed;

public class ImmutableList2 {
    /**
     * Ignores items, unlike Guava.
     */
    public static ImmutableList2 of(Object... items) {
        return new ImmutableList2();
    }

    public static ImmutableList2 fromArray(Object[] array, int length) {
        return new ImmutableList2();
    }
}
