// Stand-in for the ads SDK's logged event.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LoggedEvent {
    public final Map<String, String> values = new HashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void send() {
    }
}
