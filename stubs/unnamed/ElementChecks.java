// Stand-in for Guava's ObjectArrays null check.
package unnamed;

public final class ElementChecks {
    public static void checkNotNull(int index, Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
    }
}
