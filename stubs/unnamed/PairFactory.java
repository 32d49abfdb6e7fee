// Stand-in for the ads SDK's factory over two providers.
package unnamed;

public class PairFactory implements ValueFactory {
    public final ValueSource[] inputs;
    public final int kind;

    public PairFactory(ValueSource first, ValueSource second, int kind) {
        this.inputs = new ValueSource[] {first, second};
        this.kind = kind;
    }

    @Override
    public Object create() {
        return null;
    }
}
