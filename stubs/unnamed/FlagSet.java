// Stand-in for Media3's flag set.
package unnamed;

import android.util.SparseBooleanArray;

public class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();
}
