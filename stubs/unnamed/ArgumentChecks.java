// Stand-in for Guava's index checks.
package unnamed;

import java.util.Objects;

public final class ArgumentChecks {
    /**
     * Guava's checkElementIndex returns the index; this returns nothing.
     */
    public static void checkElementIndex(int index, int size) {
        Objects.checkIndex(index, size);
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        Objects.checkFromToIndex(fromIndex, toIndex, size);
    }
}
