// Stand-in for the ads SDK's factory merging three providers.
package unnamed;

public class MergeFactory implements ValueFactory {
    public final ValueSource[] inputs;
    public final int kind;

    public MergeFactory(ValueSource first, ValueSource second, ValueSource third, int kind) {
        this.inputs = new ValueSource[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public Object create() {
        return null;
    }
}
