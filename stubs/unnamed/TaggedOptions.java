// Stand-in for the ads SDK's tagged options.
package unnamed;

public class TaggedOptions {
    public final int tag;
    public final byte flags;

    public TaggedOptions(int tag, byte flags) {
        this.tag = tag;
        this.flags = flags;
    }
}
