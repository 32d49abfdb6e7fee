// Stand-in for the ads SDK's lazy provider.
package unnamed;

public interface SourceProvider {
    default Object get() {
        return null;
    }

    SourceHandle createDataSource();
}
