// Stand-in for AppCompat's AlertController.AlertParams: what an alert dialog is built from.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class DialogParams {
    public final Context context;
    public CharSequence title, message, negativeText, positiveText;
    public View view;
    public DialogInterface.OnClickListener positiveListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
