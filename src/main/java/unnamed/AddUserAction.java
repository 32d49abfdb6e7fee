/*
 * Reads the dialog's two fields when Add is pressed. A blank username stops with a toast;
 * otherwise the saved users and shares are loaded, a UserConfig with a random UUID id is appended,
 * the list is saved and the Users page is redrawn.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvero.app.ManagementActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * The Add user dialog's Add button: a new user gets read/write on every current folder.
 */
public final class AddUserAction implements DialogInterface.OnClickListener {
    public final ManagementActivity activity;
    public final EditText usernameInput;
    public final EditText passwordInput;

    public AddUserAction(ManagementActivity activity, EditText usernameInput, EditText passwordInput) {
        this.activity = activity;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = usernameInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, "Enter a username", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList users = LorveRoHelper.loadUsers(activity);
        LinkedHashMap<String, Integer> access = new LinkedHashMap<>();
        // Level 2 is Read/write in ManagementActivity.RIGHTS; folders added later get no entry and
        // so count as None.
        for (Object folder : LorveRoHelper.loadShares(activity)) access.put(((FolderConfig) folder).id, 2);
        // The password is stored as typed, without the trimming the name gets.
        users.add(new UserConfig(UUID.randomUUID().toString(), name, passwordInput.getText().toString(), access));
        LorveRoHelper.saveUsers(activity, users);
        activity.buildUsersPage();
    }
}
