/*
 * Immutable pair of a merged history list and the index of its current item, checked on
 * construction. An empty history must use index -1, and any other list needs an index inside it.
 * equals and hashCode use both fields.
 */
package unnamed;

import java.util.List;

public final class NavigationHistory {
    public final int currentIndex;
    public final List mergedHistory;

    public NavigationHistory() {
        // The default is the empty history, the one case allowed to use -1.
        this(-1, EmptyList.INSTANCE);
    }

    public NavigationHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Valid states are empty with -1, or non-empty with 0 <= currentIndex < size. Example:
        // size 3 with index 3 fails, reporting bounds 0 to 2; an empty list with index 0 also
        // fails.
        if (mergedHistory.isEmpty() && currentIndex == -1) {
            return;
        }
        if (!mergedHistory.isEmpty()) {
            int size = mergedHistory.size();
            if (currentIndex >= 0 && currentIndex < size) {
                return;
            }
        }
        mergedHistory.getClass();
        throw new IllegalArgumentException(("Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '" + currentIndex + "', bounds = '" + new IntRange(0, mergedHistory.size() - 1, 1) + "'.").toString());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class.
        if (obj == null || NavigationHistory.class != obj.getClass()) {
            return false;
        }
        NavigationHistory navigationHistory = (NavigationHistory) obj;
        if (this.currentIndex != navigationHistory.currentIndex) {
            return false;
        }
        return ListUtil.areEqual(this.mergedHistory, navigationHistory.mergedHistory);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }
}
