/*
 * Read-only view that presents another ReadOnlyList in reverse order. Each index i maps to size -
 * 1 - i, and searches, size and sublists are passed on to the original.
 */
package unnamed;

public final class ReverseList extends ReadOnlyList {
    public final transient ReadOnlyList original;

    public ReverseList(ReadOnlyList original) {
        super(0);
        this.original = original;
    }

    @Override
    public final boolean contains(Object o) {
        return this.original.contains(o);
    }

    @Override
    public final Object get(int index) {
        ReadOnlyList original = this.original;
        ArgumentChecks.checkElementIndex(index, original.size());
        // For example, with size 5, get(0) reads original index 4 and get(4) reads original index
        // 0.
        return original.get((original.size() - 1) - index);
    }

    @Override
    public final ReadOnlyList reverse() {
        // Reversing again returns the wrapped list itself rather than a second wrapper.
        return this.original;
    }

    @Override
    public final int indexOf(Object o) {
        ReadOnlyList original = this.original;
        // The first match in reverse order is the last match in the original, hence the call to
        // lastIndexOf.
        int lastIndexOf = original.lastIndexOf(o);
        if (lastIndexOf >= 0) {
            return (original.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final ReadOnlyList subList(int fromIndex, int toIndex) {
        ReadOnlyList original = this.original;
        ArgumentChecks.checkFromToIndex(fromIndex, toIndex, original.size());
        // The range [from, to) maps to the original range [size - to, size - from), which is then
        // reversed. For example, with size 5, subList(1, 3) becomes original.subList(2, 4)
        // reversed.
        return original.subList(original.size() - toIndex, original.size() - fromIndex).reverse();
    }

    @Override
    public final int lastIndexOf(Object o) {
        ReadOnlyList original = this.original;
        int indexOf = original.indexOf(o);
        if (indexOf >= 0) {
            return (original.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.original.size();
    }
}
