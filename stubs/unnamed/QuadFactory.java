// Stand-in for the ads SDK's factory over four providers.
package unnamed;

public class QuadFactory implements ValueFactory {
    public final ValueSource[] inputs;
    public final int kind;

    public QuadFactory(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth, int kind) {
        this.inputs = new ValueSource[] {first, second, third, fourth};
        this.kind = kind;
    }

    @Override
    public Object create() {
        return null;
    }
}
