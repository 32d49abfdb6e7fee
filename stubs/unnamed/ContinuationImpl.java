// Stand-in for Kotlin's ContinuationImpl (bundled copy).
package unnamed;

public abstract class ContinuationImpl {
    public final ContinuationImpl completion;

    public ContinuationImpl(ContinuationImpl completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
