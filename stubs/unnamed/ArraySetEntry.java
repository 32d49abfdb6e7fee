// Stand-in for Guava's CompactHashMap entry.
package unnamed;

public final class ArraySetEntry {
    public final ArraySet set;
    public final int index;

    public ArraySetEntry(ArraySet set, int index) {
        this.set = set;
        this.index = index;
    }
}
