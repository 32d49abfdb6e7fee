// Stand-in for the ads SDK's map provider.
package unnamed;

import java.util.Map;

public interface MapProvider extends ValueSource {
    Map get();
}
