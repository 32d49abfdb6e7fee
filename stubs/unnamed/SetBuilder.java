// Stand-in for Guava's ImmutableSet.Builder.
package unnamed;

public final class SetBuilder {
    public final int expectedSize;
    public Object[] hashTable;

    public SetBuilder(int expectedSize) {
        this.expectedSize = expectedSize;
    }
}
