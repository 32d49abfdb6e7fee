// Stand-in for the ads SDK's module holding the loader providers.
package unnamed;

public class LoaderModule {
    public ValueSource loaderProvider;
    public ValueSource configProvider;
}
