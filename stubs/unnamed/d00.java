// Stand-in for Kotlin's Result.Failure.
package unnamed;

public final class d00 {
    public final Throwable exception;

    public d00(Throwable exception) {
        this.exception = exception;
    }
}
