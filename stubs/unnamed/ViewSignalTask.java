// Stand-in for the ads SDK's view signal task.
package unnamed;

import android.content.Context;
import android.view.View;

public class ViewSignalTask {
    public final SignalClient client;
    public final Context context;
    public final String value;
    public final View view;
    public final int kind;

    public ViewSignalTask(SignalClient client, Context context, String value, View view, int kind) {
        this.client = client;
        this.context = context;
        this.value = value;
        this.view = view;
        this.kind = kind;
    }
}
