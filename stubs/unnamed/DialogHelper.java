// Stand-in for the ads SDK's dialog helper.
package unnamed;

import android.content.Context;
import android.app.AlertDialog;

public class DialogHelper {

    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
