// Stand-in for the ads SDK's module holding a JSON holder provider.
package unnamed;

public class JsonModule {
    public ValueSource provider;
}
