// Stand-in for an internal selector constant of an outside library.
package unnamed;

public final class SelectorFactory {
    public final int value;

    public SelectorFactory(int value) {
        this.value = value;
    }
}
