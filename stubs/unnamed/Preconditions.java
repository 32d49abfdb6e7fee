// Stand-in for Guava's Preconditions (bundled copy).
package unnamed;

public final class Preconditions {
    public static void checkArgument(boolean expression, String template, long value) {
        if (!expression) {
            // Fills every %s here, whereas Guava fills only the first and leaves later ones as
            // written.
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
