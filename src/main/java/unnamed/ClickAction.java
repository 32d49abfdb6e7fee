/*
 * Runs a main-screen button's action by the kind fixed at construction. Start/Stop decides from
 * the saved server_state that NasService writes, and Remove ads either launches the purchase or
 * first connects billing. Every kind without its own case opens a ManagementActivity page.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorvero.app.MainActivity;
import com.lorvero.app.NasService;

/**
 * The main screen's buttons, by number: 0 Start/Stop NAS, 1 the helper link, 2 Storage details and 6 Storage,
 * 3 Privacy choices, 4 Users, 5 Logging, 7 Settings, 8 Remove ads. Start/Stop and the Manage pages count
 * toward the interstitial.
 */
public final class ClickAction implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ClickAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intent service = new Intent(activity, NasService.class);
                // Any state other than RUNNING, including STARTING, ERROR or no saved value, sends
                // a start command.
                if ("RUNNING".equals(LorveRoHelper.getPrefs(activity).getString("server_state", "STOPPED"))) {
                    activity.stopService(service);
                } else {
                    activity.startService(service);
                }
                activity.refreshStatus();
                activity.maybeShowInterstitial();
                return;
            }
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.nas-helper.example/nas")));
                return;
            case 3:
                activity.consentInfo.showForm(activity, new UiAction(activity, 1));
                return;
            case 8:
                if (activity.billingClient.ready) {
                    activity.launchPurchase();
                } else {
                    activity.billingClient.startConnection(new DispatchHolder(2, activity));
                }
                return;
            default:
                // Kinds 2 and 6, and any other unmatched number, open the Storage page.
                activity.openManagementPage(kind == 4 ? "users" : kind == 5 ? "logging" : kind == 7 ? "settings" : "storage");
                activity.maybeShowInterstitial();
        }
    }
}
