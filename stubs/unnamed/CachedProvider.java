// Stand-in for the ads SDK's caching provider.
package unnamed;

public class CachedProvider implements ValueSource {
    public final ValueFactory factory;
    public Object value;

    public CachedProvider(ValueFactory factory) {
        this.factory = factory;
    }

    public static CachedProvider of(ValueFactory factory) {
        return new CachedProvider(factory);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = factory.create();
        }
        return value;
    }
}
