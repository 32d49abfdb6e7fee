/*
 * Extends NestedScrollBase with one callback taking a NestedScrollView, five ints and an int
 * array.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener extends NestedScrollBase {
    void onNestedScrollDelta(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
