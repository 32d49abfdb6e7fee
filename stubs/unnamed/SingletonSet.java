// Stand-in for Guava's SingletonImmutableSet.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class SingletonSet extends FrozenSet {
    public final Object element;

    public SingletonSet(Object element) {
        // Accepts null, unlike Guava, which rejects it.
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
