// Stand-in for the ads SDK's signal-fetching task.
package unnamed;

public class SourceTask {
    public final int kind;
    public final Object target;

    public SourceTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
