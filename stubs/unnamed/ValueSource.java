// Stand-in for the ads SDK's value provider interface.
package unnamed;

public interface ValueSource {
    Object get();
}
