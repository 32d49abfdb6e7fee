// Stand-in for Guava's AbstractMapBasedMultimap.WrappedList.
package unnamed;

import java.util.List;

/**
 * Only stores fields; Guava's version implements List.
 */
public class WrappedList {
    public final MultimapStore store;
    public final Object key;
    public final List delegate;
    public final WrappedList ancestor;

    public WrappedList(MultimapStore store, Object key, List delegate, WrappedList ancestor) {
        this.store = store;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }
}
