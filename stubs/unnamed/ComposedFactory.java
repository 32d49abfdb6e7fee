// Stand-in for the ads SDK's factory composed of several providers.
package unnamed;

public class ComposedFactory implements ValueFactory {
    public final ValueSource[] inputs;

    public ComposedFactory(ValueSource... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object create() {
        return null;
    }
}
