// Stand-in for the ads SDK's resettable component.
package unnamed;

public interface Resettable {
    void reset();
}
