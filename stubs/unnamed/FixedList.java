// Stand-in for Guava's ImmutableList.
package unnamed;

public final class FixedList {
    public static final ListCursor emptyCursor = new ListCursor();
    public final Object[] items;
    public final int length;

    /**
     * Keeps the caller's array uncopied and accepts nulls, unlike Guava.
     */
    public FixedList(Object... items) {
        this.items = items;
        this.length = items.length;
    }

    public static FixedList copyOf(java.util.Collection items) {
        return new FixedList(items.toArray());
    }

    public Object get(int index) {
        return items[index];
    }
}
