// Stand-in for the ads SDK's factory that picks a value by kind.
package unnamed;

public class KindFactory implements ValueFactory {
    public final ValueSource registry;
    public final int kind;

    public KindFactory(ValueSource registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object create() {
        return null;
    }
}
