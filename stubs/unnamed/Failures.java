// Stand-in for a library's failure helpers.
package unnamed;

public final class Failures {
    public static void fail(String detail, String message) {
        throw new IllegalStateException(message + detail);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
