// Stand-in for Guava's ImmutableList as the reversed view uses it.
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    public ReadOnlyList(int unused) {
    }

    public ReadOnlyList reverse() {
        return new ReverseList(this);
    }

    /**
     * Has no bounds check, unlike Guava's ImmutableList, which throws IndexOutOfBoundsException
     * for bad indexes.
     */
    @Override
    public ReadOnlyList subList(int fromIndex, int toIndex) {
        ReadOnlyList list = this;
        return new ReadOnlyList(0) {
            @Override
            public Object get(int index) {
                return list.get(fromIndex + index);
            }

            @Override
            public int size() {
                return toIndex - fromIndex;
            }
        };
    }
}
