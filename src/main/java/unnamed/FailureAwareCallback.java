/*
 * Completion listener that resumes an await continuation with the job's final state. A Failure
 * state resumes it with the cause wrapped by Guards.failure, and any other state is unboxed and
 * passed on as the result.
 */
package unnamed;

public final class FailureAwareCallback
extends CompletionListener {
    public final AwaitContinuation callback;

    public FailureAwareCallback(AwaitContinuation awaitContinuation) {
        this.callback = awaitContinuation;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void fail(Throwable throwable) {
        Object state = this.getJob().getState();
        if (state instanceof Failure) {
            this.callback.resume(Guards.failure(((Failure)state).cause));
            return;
        }
        this.callback.resume(StateBoxing.unbox(state));
    }
}
