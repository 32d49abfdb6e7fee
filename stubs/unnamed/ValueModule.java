// Stand-in for the ads SDK's module that provides one value.
package unnamed;

public interface ValueModule {
    Object provide();
}
