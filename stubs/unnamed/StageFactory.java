// Stand-in for the ads SDK's pipeline stage factory.
package unnamed;

public class StageFactory implements ValueFactory {
    public final ValueSource[] inputs;
    public final int kind;

    public StageFactory(ValueSource first, ValueSource second, ValueSource third, int kind) {
        this.inputs = new ValueSource[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public Object create() {
        return null;
    }
}
