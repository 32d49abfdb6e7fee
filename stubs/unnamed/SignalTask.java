// Stand-in for the ads SDK's signal task.
package unnamed;

import android.content.Context;

public class SignalTask {
    public final int kind;
    public final SignalClient client;
    public final Context context;

    public SignalTask(int kind, SignalClient client, Context context) {
        this.kind = kind;
        this.client = client;
        this.context = context;
    }
}
