// Stand-in for an internal int constant of an outside library.
package unnamed;

public final class IntConstant {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }
}
