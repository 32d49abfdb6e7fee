/*
 * Iterates an ArraySet by index. Mode 0 yields elements, mode 1 yields entry views, and any other
 * mode yields values. It fails fast when the set's modCount differs from the count captured at
 * construction or adjusted by its own remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ArraySetIterator<T> implements Iterator<T> {
    public final ArraySet backingSet;
    public int expectedModCount;
    public int lastIndex;
    public final int mode;
    public int nextIndex;
    public final ArraySet set;

    public ArraySetIterator(ArraySet set, int mode) {
        this.mode = mode;
        this.backingSet = set;
        this.set = set;
        this.expectedModCount = set.modCount;
        // -1 marks exhaustion, so the iterator of an empty set reports no next element from the
        // start.
        this.nextIndex = set.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final T next() {
        Object obj;
        ArraySet set = this.set;
        if (set.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasNext()) {
            int index = this.nextIndex;
            this.lastIndex = index;
            ArraySet backingSet = this.backingSet;
            switch (this.mode) {
                case 0:
                    obj = backingSet.getElements()[index];
                    break;
                case 1:
                    obj = new ArraySetEntry(backingSet, index);
                    break;
                default:
                    obj = backingSet.getValues()[index];
                    break;
            }
            int i3 = this.nextIndex + 1;
            // After the last index the cursor becomes -1 instead of running past size.
            this.nextIndex = i3 >= set.size ? -1 : i3;
            return (T) obj;
        }
        ErrorLog.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        ArraySet set = this.set;
        if (set.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Guards.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
        // expectedModCount is raised by 32 before removing, so the next check passes only if
        // set.remove raises modCount by exactly that amount.
        this.expectedModCount += 32;
        set.remove(set.getElements()[this.lastIndex]);
        // Stepping back keeps the cursor on the following element when removal shifts later ones
        // down. At the end, -1 becomes -2, which still reads as exhausted.
        this.nextIndex--;
        this.lastIndex = -1;
    }
}
