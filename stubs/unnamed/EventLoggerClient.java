// Stand-in for the ads SDK's event logger client.
package unnamed;

import android.content.Context;

public class EventLoggerClient {
    public static EventLoggerClient create(Context context, String logSource) {
        return new EventLoggerClient();
    }
}
