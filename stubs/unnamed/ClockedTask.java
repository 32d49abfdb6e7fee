// Stand-in for the ads SDK's task bound to an executor and a clock.
package unnamed;

public class ClockedTask {
    public final int kind;
    public final ResourceFactory executor;
    public final Clock clock;

    public ClockedTask(int kind, ResourceFactory executor, Clock clock) {
        this.kind = kind;
        this.executor = executor;
        this.clock = clock;
    }
}
