// Stand-in for Guava's array-backed immutable list.
package unnamed;

public class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList();
}
