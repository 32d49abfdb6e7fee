// Stand-in for an internal int constant of an outside library.
package unnamed;

public final class lc2 {
    public final int value;

    public lc2(int value) {
        this.value = value;
    }
}
