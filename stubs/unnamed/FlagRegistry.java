// Stand-in for the ads SDK's flag registry.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> store = new HashMap<>();
    public final Map<Object, Object> values = store;

    public final Reader reader = new Reader();

    public final class Reader {
        public Object read(Object flag) {
            return store.get(flag);
        }
    }
}
