// Stand-in for Kotlin's IntRange.
package unnamed;

public final class IntRange {
    public final int first, last, step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
