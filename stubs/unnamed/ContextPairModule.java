// Stand-in for the ads SDK's module holding a context provider and a value provider.
package unnamed;

public class ContextPairModule {
    public Object contextProvider;
    public ValueFactory valueProvider;
}
