// Stand-in for the ads SDK's value provider.
package unnamed;

public interface ValueProvider {
    Object createSession();

    default Object get() {
        return null;
    }
}
