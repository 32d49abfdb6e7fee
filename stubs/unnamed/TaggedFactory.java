// Stand-in for the ads SDK's tagged factory wrapper.
package unnamed;

public class TaggedFactory {
    public final int tag;
    public final ContextBoundFactory factory;

    public TaggedFactory(int tag, ContextBoundFactory factory) {
        this.tag = tag;
        this.factory = factory;
    }
}
