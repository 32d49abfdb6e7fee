// Stand-in for a Media3 callback chosen by kind.
package unnamed;

public class TaggedCallback {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
