// Stand-in for the ads SDK's pipeline factory.
package unnamed;

public class PipelineFactory implements ValueFactory {
    public final ValueSource[] inputs;
    public final int kind;

    public PipelineFactory(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth, int kind) {
        this.inputs = new ValueSource[] {first, second, third, fourth};
        this.kind = kind;
    }

    @Override
    public Object create() {
        return null;
    }
}
