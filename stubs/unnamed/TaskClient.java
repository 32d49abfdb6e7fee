// Stand-in for Play services' API client.
package unnamed;

import android.content.Context;

public class TaskClient {
    public final Context context;
    public final ClientDefaults defaults;

    public TaskClient(Context context, ClientDefaults defaults) {
        this.context = context;
        this.defaults = defaults;
    }

    public PendingTask requestTask() {
        return new PendingTask();
    }
}
