/*
 * One key-value entry of a SmallSortedMap, keeping a link to its owning map. Entries sort by key
 * alone, while equals and hashCode follow the Map.Entry contract, so they match entries from any
 * Map.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public MapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Only the key is compared; an argument that is not a MapEntry raises ClassCastException.
        Comparable comparable = ((MapEntry) obj).key;
        return this.key.compareTo(comparable);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Comparable comparable = this.key;
            Object key = entry.getKey();
            // A null key or value matches only null.
            return (comparable == null ? key == null : comparable.equals(key)) && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()));
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int keyHash;
        Comparable comparable = this.key;
        int valueHash = 0;
        if (comparable == null) {
            keyHash = 0;
        } else {
            keyHash = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            valueHash = obj.hashCode();
        }
        // A null key or value counts as 0; XOR of the two hashes is what Map.Entry requires of any
        // entry.
        return keyHash ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The owning map checks mutability before the value changes.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = obj;
        return oldValue;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Formats as key=value, printing null as null.
        return MessageUtils.concat(String.valueOf(this.key), "=", String.valueOf(this.value));
    }
}
