// Stand-in for Play Billing's bundled empty immutable list.
package unnamed;

public class ImmutableLists {
    public static final ReadOnlyList EMPTY = new ReadOnlyList(0) {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int size() {
            return 0;
        }
    };
}
