/*
 * Small static helpers: four names for the same step of subtracting one, so 3 gives 2, and string
 * builders that concatenate their arguments, the StringBuilder forms appending to the builder and
 * returning its whole text.
 */
package unnamed;

public class MessageUtils {
    public static int getMethodType(int method) {
        return method - 1;
    }

    public static int methodKind(int method) {
        return method - 1;
    }

    public static int toMethodOrdinal(int method) {
        return method - 1;
    }

    public static int methodOrdinal(int method) {
        return method - 1;
    }

    /**
     * Wraps the message's string form ("null" for null) in an exception that the caller still has
     * to throw.
     */
    public static RuntimeException unsupported(Object message) {
        return new UnsupportedOperationException(String.valueOf(message));
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static String buildMessage(StringBuilder builder, String prefix, int value) {
        return builder.append(prefix).append(value).toString();
    }

    public static String join(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
