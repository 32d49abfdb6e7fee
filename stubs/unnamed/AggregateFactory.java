// Stand-in for the ads SDK's factory aggregating several providers.
package unnamed;

public class AggregateFactory implements ValueFactory {
    public final ValueSource[] inputs;

    public AggregateFactory(ValueSource... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object create() {
        return null;
    }
}
