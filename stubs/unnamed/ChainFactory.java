// Stand-in for the ads SDK's factory chaining several providers.
package unnamed;

public class ChainFactory implements ValueFactory {
    public final ValueSource[] inputs;

    public ChainFactory(ValueSource... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object create() {
        return null;
    }
}
