// Stand-in for the ads SDK's task aimed at an event target.
package unnamed;

public class TargetTask {
    public final int kind;
    public final EventTarget target;

    public TargetTask(int kind, EventTarget target) {
        this.kind = kind;
        this.target = target;
    }
}
