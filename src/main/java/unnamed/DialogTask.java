/*
 * Runnable whose job is fixed by the constructor that built it. Mode 1 clears a shared
 * AtomicBoolean and then forwards the isError and dismissOnly flags to the listener held by a
 * CallbackHolder. Mode 0 builds and shows an alert dialog on a Context. The target and text fields
 * are untyped slots whose real types depend on the mode, so run() casts them to match.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogTask implements Runnable {
    public final int mode;
    public final Serializable text;
    public final Object target;
    public final boolean isError;
    public final boolean dismissOnly;

    /**
     * Mode 1: run() sets atomicBoolean to false before it notifies the listener.
     */
    public DialogTask(CallbackHolder callbackHolder, AtomicBoolean atomicBoolean, boolean isError, boolean dismissOnly) {
        this.mode = 1;
        this.target = callbackHolder;
        this.text = atomicBoolean;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode != 0) {
            CallbackHolder callbackHolder = (CallbackHolder) this.target;
            ((AtomicBoolean) this.text).set(false);
            ((Listener) callbackHolder.listener).onResult(this.isError, this.dismissOnly);
            return;
        }
        DialogHelper dialogHelper = AppSettings.INSTANCE.dialogHelper;
        Context context = (Context) this.target;
        AlertDialog.Builder builder = DialogHelper.createDialogBuilder(context);
        builder.setMessage((String) this.text);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        // dismissOnly gives a single neutral Dismiss button; otherwise Learn More gets a listener
        // holding this task and the context, beside a negative Dismiss.
        if (this.dismissOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new DialogClickListener(this, context));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }

    public DialogTask(AppConfig appConfig, Context context, String message, boolean isError, boolean dismissOnly) {
        this.mode = 0;
        this.target = context;
        this.text = message;
        this.isError = isError;
        this.dismissOnly = dismissOnly;
    }
}
