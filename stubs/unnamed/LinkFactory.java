// Stand-in for the ads SDK's factory linking five providers.
package unnamed;

public class LinkFactory implements ValueFactory {
    public final ValueSource[] inputs;
    public final int kind;

    public LinkFactory(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth, ValueSource fifth, int kind) {
        this.inputs = new ValueSource[] {first, second, third, fourth, fifth};
        this.kind = kind;
    }

    public LinkFactory(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth, ValueSource fifth) {
        this(first, second, third, fourth, fifth, 0);
    }

    @Override
    public Object create() {
        return null;
    }
}
