// Stand-in for the ads SDK's flag values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GlobalConfig {
    public static final GlobalConfig instance = new GlobalConfig();
    public final Map values = new HashMap();

    public Object lookup(ConfigKey key) {
        return values.get(key);
    }

    public static final GlobalConfig INSTANCE = instance;
    public final Map store = values;
    public final Map flags = values;
}
