// Stand-in for the ads SDK's injected dependency provider.
package unnamed;

public interface Dependency {
    Object get();
}
