// Stand-in for the ads SDK's dialog button listener.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogTask task;
    public final Context context;

    public DialogClickListener(DialogTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
