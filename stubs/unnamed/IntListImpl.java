// Stand-in for protobuf-lite's IntArrayList.
package unnamed;

import java.util.ArrayList;

public final class IntListImpl extends ArrayList implements IntList {
    /**
     * Stays mutable, unlike protobuf-lite's empty list.
     */
    public static final IntList EMPTY = new IntListImpl();

    public void addInt(int value) {
        add(value);
    }
}
