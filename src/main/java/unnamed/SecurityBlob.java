/*
 * Holds either three lease fields or a DialogParams for building an alert; each constructor fills
 * one side and leaves the other null or zero.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An SMB2 lease request as the server reads it (value, type, data), or a dialog builder (params, create).
 */
public final class SecurityBlob {
    public final int value;
    public final int type;
    public final Object data;
    public final DialogParams params;

    public SecurityBlob(int value, int type, Object data) {
        this.value = value;
        this.type = type;
        this.data = data;
        this.params = null;
    }

    public SecurityBlob(Context context) {
        this.value = 0;
        this.type = 0;
        this.data = null;
        this.params = new DialogParams(context);
    }

    /**
     * Works only on instances made from a Context, since the other constructor leaves params null;
     * the negative button has no listener and just dismisses.
     */
    public final AlertDialog create() {
        DialogParams p = params;
        return new AlertDialog.Builder(p.context).setTitle(p.title).setMessage(p.message).setView(p.view)
                .setNegativeButton(p.negativeText, null).setPositiveButton(p.positiveText, p.positiveListener).create();
    }
}
