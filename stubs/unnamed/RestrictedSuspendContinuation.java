// Stand-in for Kotlin's continuation for restricted suspend lambdas.
package unnamed;

public final class RestrictedSuspendContinuation implements Continuation {
    public final CoroutineContext completion;

    public RestrictedSuspendContinuation(CoroutineContext completion) {
        this.completion = completion;
    }
}
