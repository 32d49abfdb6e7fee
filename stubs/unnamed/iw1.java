// Stand-in for an internal int constant of an outside library.
package unnamed;

public final class iw1 {
    public final int value;

    public iw1(int value) {
        this.value = value;
    }
}
