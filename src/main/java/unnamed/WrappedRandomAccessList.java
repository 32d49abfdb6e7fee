/*
 * Adds the RandomAccess marker to a wrapped list, leaving all list behavior to WrappedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedList implements RandomAccess {
    public WrappedRandomAccessList(MultimapStore store, Object key, List list, WrappedList wrappedList) {
        super(store, key, list, wrappedList);
    }
}
