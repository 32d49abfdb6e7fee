// Stand-in for the ads SDK's component provider.
package unnamed;

public interface ComponentProvider {
    Object get();

    Object provide();
}
