// Stand-in for Guava's immutable list.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public class FrozenList extends AbstractList {
    public static final ListCursor EMPTY_CURSOR = new ListCursor();
    public Object[] items = new Object[0];

    /**
     * Ignores items and gives an empty list, unlike Guava.
     */
    public static FrozenList copyOf(Collection items) {
        return new FrozenList();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
