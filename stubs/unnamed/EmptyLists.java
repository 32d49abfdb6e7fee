// Stand-in for Guava's empty ImmutableList.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyLists {
    public static final List empty = Collections.emptyList();
}
