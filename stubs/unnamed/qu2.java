// Stand-in for an internal int constant of an outside library.
package unnamed;

public final class qu2 {
    public final int value;

    public qu2(int value) {
        this.value = value;
    }
}
