// Stand-in for Guava's CompactHashMap as its iterators read it.
package unnamed;

public class ArraySet {
    public int modCount;
    public int size;
    public Object[] elements = new Object[0];
    public Object[] values = new Object[0];

    public boolean isEmpty() {
        return size == 0;
    }

    public Object[] getElements() {
        return elements;
    }

    public Object[] getValues() {
        return values;
    }

    /**
     * Removes nothing and always gives null, unlike CompactHashMap, which removes the key.
     */
    public Object remove(Object element) {
        return null;
    }
}
