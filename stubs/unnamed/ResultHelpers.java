// Stand-in for Kotlin's Result helpers.
package unnamed;

public final class ResultHelpers {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
