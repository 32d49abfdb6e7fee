// Stand-in for a library's null guard.
package unnamed;

public final class Guard {
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
