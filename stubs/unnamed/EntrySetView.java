// Stand-in for protobuf-lite's SmallSortedMap entry set.
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Its iterator walks a copy, so its remove leaves the map unchanged, unlike protobuf's live
 * iterator.
 */
public final class EntrySetView extends AbstractSet {
    public final int kind;
    public final SmallSortedMap map;

    public EntrySetView(int kind, SmallSortedMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        ArrayList entries = new ArrayList();
        for (int i = 0; i < map.entryCount; i++) {
            entries.add(map.getArrayEntry(i));
        }
        entries.addAll(map.overflowEntrySet());
        return entries.iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
