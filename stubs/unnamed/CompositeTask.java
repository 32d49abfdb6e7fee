// Stand-in for the ads SDK's task combining a source and its context.
package unnamed;

public class CompositeTask {
    public final Object source;
    public final Object context;

    public CompositeTask(Object source, Object context) {
        this.source = source;
        this.context = context;
    }
}
