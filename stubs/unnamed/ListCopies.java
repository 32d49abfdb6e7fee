// Stand-in for Guava's ImmutableList.copyOf.
package unnamed;

public final class ListCopies {
    public static FixedList copyOf(FixedList list) {
        return list;
    }
}
