// Stand-in for Kotlin's Result helpers.
package unnamed;

public final class e00 {
    public static Throwable a(Object result) {
        return result instanceof d00 ? ((d00) result).exception : null;
    }
}
