// Stand-in for the consent SDK's consent information.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentState {
    public final AtomicReference reference = new AtomicReference();
    public final Object lock = new Object();
    public boolean requested;
    public ConsentRequestParams requestParams;
    public final RequestLog requestLog = new RequestLog();
    public ConsentComponent component;
    public int status;

    public int getStatus() {
        return status;
    }

    public boolean canRequestAds() {
        return status == 1 || status == 3;
    }

    /**
     * Shows a plain two-button dialog where both buttons set status 3; the consent SDK loads and
     * shows its own web form instead.
     */
    public void showForm(Activity activity, Runnable onDismissed) {
        DialogInterface.OnClickListener choice = (dialog, which) -> {
            status = 3;
            onDismissed.run();
        };
        new AlertDialog.Builder(activity).setTitle("Privacy").setMessage("This app and its ad partners ask for your consent to use your data for ads.")
                .setPositiveButton("Consent", choice).setNegativeButton("Do not consent", choice).setCancelable(false).show();
    }

    public static class RequestLog {
        public final AtomicReference times = new AtomicReference(new ArrayDeque());
    }
}
