/*
 * Continuation that resumes a suspended call to its block: each resume stores the result, marks
 * the label and calls the block again with itself as continuation.
 */
package unnamed;

public final class SuspendingInvocation extends ContinuationImpl {
    public CoroutineBlock context;
    public CoroutineContext2 spilledContext;
    public CoroutineState spilledState;
    public CoroutineJob spilledJob;
    public Object spilledValue;
    public Object result;
    public int label;
    public final CoroutineBlock block;

    public SuspendingInvocation(CoroutineBlock block, ContinuationImpl continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the block it is being resumed rather than called for the
        // first time.
        this.label = this.label | Integer.MIN_VALUE;
        this.block.execute(null, this);
        // Always reports suspension; the block resumes the outer continuation itself.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
