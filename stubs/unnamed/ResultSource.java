// Stand-in for the ads SDK's result source.
package unnamed;

public interface ResultSource {
    PooledResource obtain();
}
