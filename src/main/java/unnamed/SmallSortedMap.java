/*
 * Sorted map that keeps up to 16 entries in a sorted array of MapEntry objects and spills larger
 * keys into a TreeMap created on first need. putEntry and removeArrayEntry keep array keys below
 * overflow keys: keys past the last slot go straight to overflow, a full array evicts its last
 * entry there, and a removal refills from the smallest overflow entry. Lookups binary-search the
 * array, then fall back to overflow; mutators check the immutable flag first. Keys must be
 * Comparable or the casts fail.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
  public static final int UNUSED_FLAG;
  public int entryCount;
  public Object[] entries;
  /**
   * Starts as the shared Collections.EMPTY_MAP and is replaced by a TreeMap in ensureOverflowMap.
   */
  public Map overflowEntries;
  public boolean immutable;
  public volatile EntrySetView entrySetView;
  public Map descendingOverflowView;

  static {
    UNUSED_FLAG = 0;
  }

  public SmallSortedMap() {
    this.overflowEntries = Collections.EMPTY_MAP;
    this.descendingOverflowView = this.overflowEntries;
  }

  public final Set overflowEntrySet() {
    if (this.overflowEntries.isEmpty()) {
      return Collections.EMPTY_SET;
    }
    return this.overflowEntries.entrySet();
  }

  public final Object putEntry(Comparable key, Object value) {
    checkMutable();
    int idx = binarySearch(key);
    if (idx >= 0) {
      MapEntry existing = (MapEntry) this.entries[idx];
      return existing.setValue(value);
    }
    checkMutable();
    Object[] entryArray = this.entries;
    if (entryArray == null) {
      entryArray = new Object[16];
      this.entries = entryArray;
    }
    // Decodes the binarySearch miss value: idx -4 gives insertion point 3.
    int insertPos = -(idx + 1);
    if (insertPos >= 16) {
      return ensureOverflowMap().put(key, value);
    }
    // Array full: the largest array entry moves to overflow so the new key fits while array keys
    // stay below overflow keys.
    if (this.entryCount == 16) {
      MapEntry last = (MapEntry) entryArray[16 - 1];
      this.entryCount--;
      ensureOverflowMap().put(last.key, last.value);
    }
    entryArray = this.entries;
    // Shifts to the array end, not just to entryCount: insertPos 3 moves slots 3..14 up to 4..15,
    // dropping slot 15, which is either unused or was just copied to overflow.
    int shiftCount = 16 - insertPos - 1;
    System.arraycopy(entryArray, insertPos, entryArray, insertPos + 1, shiftCount);
    this.entries[insertPos] = new MapEntry(this, key, value);
    this.entryCount++;
    return null;
  }

  public final MapEntry getArrayEntry(int index) {
    if (index >= this.entryCount) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    return (MapEntry) this.entries[index];
  }

  @Override
  public final void clear() {
    checkMutable();
    if (this.entryCount != 0) {
      // Drops the array; putEntry allocates a new 16-slot one on the next insert.
      this.entries = null;
      this.entryCount = 0;
    }
    if (!this.overflowEntries.isEmpty()) {
      this.overflowEntries.clear();
    }
  }

  @Override
  public final boolean containsKey(Object obj) {
    Comparable key = (Comparable) obj;
    if (this.binarySearch(key) >= 0) return true;
    if (!this.overflowEntries.containsKey(key)) return false;
    return true;
  }

  public final int binarySearch(Comparable key) {
    int low = 0;
    int high = this.entryCount - 1;
    Object[] entryArray = this.entries;

    // Quick check at the end
    if (high >= 0) {
      MapEntry lastEntry = (MapEntry) entryArray[high];
      int cmp = key.compareTo(lastEntry.key);
      if (cmp > 0) {
        return -(high + 2);
      }
      if (cmp == 0) {
        return high;
      }
    }

    while (low <= high) {
      int mid = (low + high) / 2;
      MapEntry midEntry = (MapEntry) entryArray[mid];
      int compareResult = key.compareTo(midEntry.key);
      if (compareResult < 0) {
        high = mid - 1;
      } else if (compareResult <= 0) {
        return mid;
      } else {
        low = mid + 1;
      }
    }
    // A miss returns -(insertion point + 1), always negative, even for insertion point 0.
    return -(low + 1);
  }

  public final Object removeArrayEntry(int index) {
    checkMutable();
    Object[] entryArray = this.entries;
    MapEntry existingEntry = (MapEntry) entryArray[index];
    Object existingValue = existingEntry.value;
    int shiftCount = this.entryCount - index - 1;
    System.arraycopy(entryArray, index + 1, entryArray, index, shiftCount);
    this.entryCount = this.entryCount - 1;
    // Refills the array from the first overflow entry, the smallest key, because the overflow map
    // is a TreeMap whenever it is non-empty.
    if (!this.overflowEntries.isEmpty()) {
      Iterator iterator = ensureOverflowMap().entrySet().iterator();
      Map.Entry overflowEntry = (Map.Entry) iterator.next();
      this.entries[entryCount] = new MapEntry(
          this, (Comparable) overflowEntry.getKey(), overflowEntry.getValue());
      this.entryCount++;
      iterator.remove();
    }
    return existingValue;
  }

  @Override
  public final Set entrySet() {
    if (this.entrySetView == null) {
      this.entrySetView = new EntrySetView(2, this);
    }
    return this.entrySetView;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SmallSortedMap)) {
      return super.equals(obj);
    }
    SmallSortedMap other = (SmallSortedMap) obj;
    int size = this.size();
    if (size != other.size()) {
      return false;
    }
    int count = this.entryCount;
    // Different array/overflow splits can hold the same mappings, so this falls back to comparing
    // entry sets.
    if (count != other.entryCount) return this.entrySet().equals(other.entrySet());
    for (int i = 0; i < count; ++i) {
      if (this.getArrayEntry(i).equals(other.getArrayEntry(i))) continue;
      return false;
    }
    if (count != size) return this.overflowEntries.equals(other.overflowEntries);
    return true;
  }

  public final SortedMap ensureOverflowMap() {
    checkMutable();
    // An emptied TreeMap is kept and reused; only the initial empty map is replaced, together with
    // its descending view.
    if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
      TreeMap treeMap = new TreeMap();
      this.overflowEntries = treeMap;
      this.descendingOverflowView = treeMap.descendingMap();
    }
    return (SortedMap) this.overflowEntries;
  }

  public final void checkMutable() {
    if (this.immutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final Object get(Object obj) {
    Comparable comparable = (Comparable) obj;
    int index = binarySearch(comparable);
    if (index < 0) {
      return this.overflowEntries.get(comparable);
    }
    return ((MapEntry) this.entries[index]).value;
  }

  @Override
  public final int hashCode() {
    int hash = 0;
    for (int index = 0; index < this.entryCount; index++) {
      hash += this.entries[index].hashCode();
    }
    // Adds the overflow map's hash to the sum of array entry hashes, matching the Map rule that a
    // map's hash sums its entries' hashes.
    if (this.overflowEntries.size() > 0) {
      return this.overflowEntries.hashCode() + hash;
    }
    return hash;
  }

  @Override
  public final Object put(Object obj, Object obj2) {
    return putEntry((Comparable) obj, obj2);
  }

  @Override
  public final Object remove(Object obj) {
    checkMutable();
    Comparable comparable = (Comparable) obj;
    int index = binarySearch(comparable);
    if (index >= 0) {
      return removeArrayEntry(index);
    }
    if (this.overflowEntries.isEmpty()) {
      return null;
    }
    return this.overflowEntries.remove(comparable);
  }

  @Override
  public final int size() {
    return this.overflowEntries.size() + this.entryCount;
  }
}
