// Stand-in for the ads SDK's client-side event batch message.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CuiEventBatch {
    public final List<CuiEventEntry> events = new ArrayList<>();

    public int getEventCount() {
        return events.size();
    }

    public void addEvent(CuiEventEntry entry) {
        events.add(entry);
    }
}
