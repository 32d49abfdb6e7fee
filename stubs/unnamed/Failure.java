// Stand-in for kotlinx.coroutines' CompletedExceptionally.
package unnamed;

public class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
