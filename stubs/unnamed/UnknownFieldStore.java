// Stand-in for protobuf-lite's UnknownFieldSetLite.
package unnamed;

public final class UnknownFieldStore {
    public static final UnknownFieldStore EMPTY = new UnknownFieldStore();
    public boolean mutable;
    public int memoizedSerializedSize = -1;
    public int count;
    public int[] tags = new int[0];
    public Object[] objects = new Object[0];

    public static UnknownFieldStore newInstance() {
        // Arrays start empty here; protobuf-lite allocates eight slots.
        UnknownFieldStore store = new UnknownFieldStore();
        store.mutable = true;
        return store;
    }
}
