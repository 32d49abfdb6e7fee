// Stand-in for the ads SDK's init event logger.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InitEventLogger {
    public final List events = new ArrayList();

    public HashMap newEvent() {
        return new HashMap();
    }

    public void onAdapterStart(String adapterName) {
    }
}
