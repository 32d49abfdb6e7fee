package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.lorvero.app.ManagementActivity;

/**
 * The Add existing folder dialog's Choose folder button: keeps the typed share name and opens the
 * system folder picker; ManagementActivity saves the picked tree under that name.
 */
public final class ChooseFolderAction implements DialogInterface.OnClickListener {
    public final ManagementActivity activity;
    public final EditText nameInput;

    public ChooseFolderAction(ManagementActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A blank or all-space name opens no picker.
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, "Enter a share name", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the picker opens, because the result arrives later in
        // ManagementActivity.onActivityResult.
        activity.pendingShareName = name;
        // The request code 42 must match the check in ManagementActivity.onActivityResult. The
        // persistable flag lets the result's grant be kept.
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION), 42);
    }
}
