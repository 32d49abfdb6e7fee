// Stand-in for the ads SDK's module holding a context provider.
package unnamed;

public class ContextModule {
    public Object contextProvider;
}
