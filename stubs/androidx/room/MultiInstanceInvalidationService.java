// Stand-in for Room's MultiInstanceInvalidationService.
package androidx.room;

import java.util.HashMap;
import java.util.Map;

public class MultiInstanceInvalidationService {
    public final Map clientNames = new HashMap();
}
