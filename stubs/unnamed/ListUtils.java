// Stand-in for Kotlin's list helpers.
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListUtils {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
