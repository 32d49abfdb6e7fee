// Stand-in for a library's null check.
package unnamed;

public final class Require {
    public static void nonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
