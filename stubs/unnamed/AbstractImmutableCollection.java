// Stand-in for Guava's ImmutableCollection.
package unnamed;

import java.util.AbstractCollection;

public abstract class AbstractImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public boolean isPartialView() {
        return false;
    }

    public ImmutableList2 getAsList() {
        Object[] array = toArray();
        return ImmutableList2.fromArray(array, array.length);
    }
}
