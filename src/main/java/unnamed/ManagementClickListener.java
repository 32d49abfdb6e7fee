/*
 * One click listener serves several buttons of a management screen, and the integer action fixed
 * at construction chooses the behaviour. Actions 0 to 2 close the screen, open a system settings
 * page or open a web page. Actions 3 and 4 build input dialogs whose confirm button hands the
 * typed fields to a separate action object. Any other value clears the stored recent events and
 * rebuilds the logging page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorvero.app.ManagementActivity;

public final class ManagementClickListener implements View.OnClickListener {
    public final int action;
    public final ManagementActivity activity;

    public ManagementClickListener(ManagementActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.action == 0) {
            int primaryColor = ManagementActivity.TEXT_COLOR_PRIMARY;
            this.activity.finish();
        } else if (this.action == 1) {
            int primaryColor = ManagementActivity.TEXT_COLOR_PRIMARY;
            // Opens the system screen listing battery optimization settings.
            this.activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
        } else if (this.action == 2) {
            int primaryColor = ManagementActivity.TEXT_COLOR_PRIMARY;
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/products/files/")));
        } else if (this.action == 3) {
            int primaryColor = ManagementActivity.TEXT_COLOR_PRIMARY;
            ManagementActivity activity = this.activity;
            // The folder dialog has a single plain text field. ChooseFolderAction receives that
            // field so it can read the entered share name when the user confirms.
            EditText nameInput = activity.createEditText("Share name, e.g. Photos", false);
            SecurityBlob builder = new SecurityBlob(activity);
            DialogParams params = builder.params;
            params.title = "Add existing folder";
            params.message = "Give the folder the name computers will see.";
            params.view = nameInput;
            params.negativeText = "Cancel";
            ChooseFolderAction chooseAction = new ChooseFolderAction(activity, nameInput);
            params.positiveText = "Choose folder";
            params.positiveListener = chooseAction;
            builder.create().show();
        } else if (this.action == 4) {
            int primaryColor = ManagementActivity.TEXT_COLOR_PRIMARY;
            ManagementActivity activity = this.activity;
            // The username and password fields are stacked vertically inside 20 dp of side
            // padding, each 52 dp tall, with an 8 spacer between them. Only the password field is
            // created with the second argument true.
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setPadding(activity.dpToPx(20.0f), 0, activity.dpToPx(20.0f), 0);
            EditText usernameInput = activity.createEditText("Username", false);
            EditText passwordInput = this.activity.createEditText("Password", true);
            linearLayout.addView(usernameInput, ManagementActivity.matchWidthParams(activity.dpToPx(52.0f)));
            activity.addSpacer(linearLayout, 8);
            linearLayout.addView(passwordInput, ManagementActivity.matchWidthParams(activity.dpToPx(52.0f)));
            SecurityBlob builder = new SecurityBlob(activity);
            DialogParams params = builder.params;
            params.title = "Add user";
            params.message = "The new user starts with read/write access to all current folders. You can change each permission afterward.";
            params.view = linearLayout;
            params.negativeText = "Cancel";
            // AddUserAction receives both fields and reads them on confirm; Cancel gets no
            // listener.
            AddUserAction addAction = new AddUserAction(activity, usernameInput, passwordInput);
            params.positiveText = "Add";
            params.positiveListener = addAction;
            builder.create().show();
        } else {
            int primaryColor = ManagementActivity.TEXT_COLOR_PRIMARY;
            // apply writes the removal to disk asynchronously but updates the in-memory
            // preferences at once, so the logging page rebuilt right after already sees it gone.
            this.activity.getSharedPreferences("lorvero", Context.MODE_PRIVATE).edit().remove("recent_events").apply();
            this.activity.buildLoggingPage();
        }
    }
}
