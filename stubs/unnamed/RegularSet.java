// Stand-in for Guava's RegularImmutableSet.
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class RegularSet extends FrozenSet {
    public static final RegularSet EMPTY = new RegularSet(0, 0, 0, new Object[0], new Object[0]);
    public final int hash;
    public final int mask;
    public final int count;
    public final Object[] elements;
    public final Object[] table;

    public RegularSet(int hash, int mask, int count, Object[] elements, Object[] table) {
        this.hash = hash;
        this.mask = mask;
        this.count = count;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(elements).subList(0, count).iterator();
    }

    @Override
    public int size() {
        return count;
    }
}
