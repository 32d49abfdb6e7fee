// Stand-in for Guava's Preconditions (bundled copy).
package unnamed;

public final class uo {
    public static void v(boolean expression, String template, long value) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
