// Stand-in for the ads SDK's factory over three providers.
package unnamed;

public class TriFactory implements ValueFactory {
    public final ValueSource[] inputs;
    public final int kind;

    public TriFactory(ValueSource first, ValueSource second, ValueSource third, int kind) {
        this.inputs = new ValueSource[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public Object create() {
        return null;
    }
}
