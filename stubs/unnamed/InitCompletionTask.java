// Stand-in for the ads SDK's init completion task.
package unnamed;

public class InitCompletionTask {
    public final int kind;
    public final AdapterInitializer initializer;
    public final TraceEvent trace;

    public InitCompletionTask(int kind, AdapterInitializer initializer, TraceEvent trace) {
        this.kind = kind;
        this.initializer = initializer;
        this.trace = trace;
    }
}
