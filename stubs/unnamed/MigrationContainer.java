// Stand-in for Room's MigrationContainer.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MigrationContainer {
    public final Map migrationMap = new HashMap();
}
