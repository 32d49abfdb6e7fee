// Stand-in for the ads SDK's map action handler.
package unnamed;

import java.util.Map;

public interface MapActionHandler {
    void apply(Object object, Map map);
}
