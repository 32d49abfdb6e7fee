// Stand-in for kotlinx.coroutines' DispatchedContinuation.
package unnamed;

public final class InterceptedContinuation implements CoroutineContext {
    public final ContinuationInterceptor interceptor;
    public final BaseContinuation continuation;

    public InterceptedContinuation(ContinuationInterceptor interceptor, BaseContinuation continuation) {
        this.interceptor = interceptor;
        this.continuation = continuation;
    }

    @Override
    public CoroutineElements getContext() {
        return continuation.getContext();
    }
}
