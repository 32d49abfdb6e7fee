// Stand-in for an internal selector constant of an outside library.
package unnamed;

public final class SelectorCallback {
    public final int value;

    public SelectorCallback(int value) {
        this.value = value;
    }
}
