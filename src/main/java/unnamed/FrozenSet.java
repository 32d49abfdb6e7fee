/*
 * Builds immutable hash sets from arrays. constructFromArray keeps each distinct element once in
 * first-seen order and fills an open-addressing table whose power-of-two size comes from
 * computeTableSize. It passes the elements, the table and the hash sum to RegularSet; zero or one
 * element gives the shared empty set or a SingletonSet. copyOf and copyFromArray feed it, builder
 * preallocates a table, equals can reject early on differing hash codes, and the list view is
 * built on first request and cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class FrozenSet extends AbstractImmutableCollection implements Set {
    public static final int EMPTY_HASH_FLAGS;
    public transient ImmutableList2 asListCache;

    static {
        EMPTY_HASH_FLAGS = 0;
    }

    public static FrozenSet of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        // others must be non-null; the array holds the six fixed elements first, then the extras
        // in order.
        int num_args = 6 + others.length;
        Object[] array = new Object[num_args];
        array[0] = e1;
        array[1] = e2;
        array[2] = e3;
        array[3] = e4;
        array[4] = e5;
        array[5] = e6;
        System.arraycopy(others, 0, array, 6, others.length);
        return constructFromArray(array, num_args);
    }

    // smallest power of two whose 0.7 share holds the expected size, capped at 1 << 30
    public static int computeTableSize(int expectedHashSize) {
        // Raising the size to 2 makes 4 the smallest result. For 2, highestOneBit(1) is 1, doubled
        // to 2, and 1.4 < 2 forces 4. For 5, highestOneBit(4) is 4, doubled to 8, and 5.6 >= 5
        // stops there.
        expectedHashSize = Math.max(expectedHashSize, 2);
        int tableSize;
        if (expectedHashSize < (0x2ccccccc /* (int) ((1 << 30) * 0.7) */)) {
            tableSize = Integer.highestOneBit(expectedHashSize - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < expectedHashSize);
        } else {
            // Sizes from the threshold up to just under 1 << 30 all get the capped table; larger
            // sizes fail the guard.
            Guards.require("collection too large", expectedHashSize < 0x40000000);
            tableSize = 0x40000000;
        }
        return tableSize;
    }

    public static FrozenSet copyOf(Set set) {

        // An existing set is returned as is unless it is sorted or a partial view; otherwise its
        // elements are copied through toArray.
        if ((set instanceof FrozenSet) && !(set instanceof SortedSet) && !( (FrozenSet) set).isPartialView())
        {
            return (FrozenSet) set;
        } else {
            Object[] array = set.toArray();
            return constructFromArray(array, array.length);
        }
    }

    public static FrozenSet copyFromArray(Object[] array) {
        switch (array.length) {
            case 0:
                return RegularSet.EMPTY;
            case 1:
                return new SingletonSet(array[0]);
            default:
                // Cloned because constructFromArray compacts the array and nulls its tail in
                // place.
                return constructFromArray(array.clone(), array.length);
        }
    }

    public static SetBuilder builder(int n) {
        Preconditions2.checkNonNegative("expectedSize", n);
        SetBuilder set_builder = new SetBuilder(n);
        set_builder.hashTable = new Object[computeTableSize(n)];
        return set_builder;
    }

    public static FrozenSet constructFromArray(Object[] array, int len) {
        switch (len) {
            case 0: {
                return RegularSet.EMPTY;
            }
            case 1: {
                return new SingletonSet(Objects.requireNonNull(array[0]));
            }
        }
        int tableSize = computeTableSize(len);
        // tableSize is a power of two, so masking wraps each probe index into the table.
        int mask = (tableSize - 1);

        Object[] table = new Object[tableSize];
        int hash_sum = 0;
        int copied_num = 0;
        for (int i = 0; i < len; ++i) {
            Object item = array[i];
            ElementChecks.checkNotNull(i, item);
            int hashcode = item.hashCode();
            int table_ix = HashSpreader.spread(hashcode);
            // linear probing
            while (true) {
                Object same_hash = table[table_ix & mask];
                if (same_hash == null) //empty
                {
                    // Writing at copied_num compacts kept elements to the front in first-seen
                    // order; the sum of their hash codes wraps on overflow.
                    array[copied_num] = item;
                    table[table_ix & mask] = item;
                    hash_sum += hashcode;
                    ++copied_num;
                    break; //success
                }
                if (same_hash.equals(item)) {
                    // An element equal to one already in the table is dropped.
                    break; //duplicate
                }
                ++table_ix; //failure
            }
        }
        Arrays.fill(array, copied_num, len, null);

        // Duplicates may leave a single distinct element.
        if (copied_num == 1) {
            return new SingletonSet(Objects.requireNonNull(array[0]));
        }
        // table more than twice as large as needed: rebuild with the distinct elements
        if (computeTableSize(copied_num) < tableSize / 2) {
            // For 12 inputs with 4 distinct, the table is 32, but computeTableSize(4) is 8, below
            // 16, so the set is rebuilt from the 4 front elements.
            return constructFromArray(array, copied_num);
        }

        Object[] trimmed_array = array;
        if (copied_num < (array.length >> 1) + (array.length >> 2)) //trim when less than three quarters of the array is used
        {
            // For an 8-slot array the cutoff is 4 + 2 = 6, so 5 kept elements are copied into a
            // 5-slot array.
            trimmed_array = Arrays.copyOf(array, copied_num);
        }
        // allocate the set
        return new RegularSet(hash_sum, mask, copied_num, trimmed_array, table);
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // Hash codes are compared first only when both sets are RegularSet instances; equal hash
        // codes or other types fall through to the full set comparison.
        if (that instanceof FrozenSet &&
                this instanceof RegularSet &&
                that instanceof RegularSet &&
                this.hashCode() != that.hashCode()) {
            return false;
        }
        return SharedUtils.setEquals(this, that);
    }

    @Override
    public ImmutableList2 getAsList() {
        ImmutableList2 result = asListCache;
        if (result == null) {
            asListCache = result = createAsList();
        }
        return result;
    }

    @Override
    public int hashCode() {
        return SharedUtils.hashCodeOf(this);
    }

    public ImmutableList2 createAsList() {
        Object[] array = this.toArray(EMPTY_ARRAY);
        return ImmutableList2.fromArray(array, array.length);
    }
}
