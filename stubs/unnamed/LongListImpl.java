// Stand-in for protobuf-lite's LongArrayList.
package unnamed;

public final class LongListImpl implements LongList {
    public static final LongList EMPTY = new LongListImpl();
}
