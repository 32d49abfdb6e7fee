package com.lorvero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.FolderConfig;
import unnamed.LorveRoHelper;
import unnamed.UserConfig;

@RunWith(RobolectricTestRunner.class)
public class ManagementActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ManagementActivity open(String page) {
        return Robolectric.buildActivity(ManagementActivity.class, new Intent(context, ManagementActivity.class).putExtra("page", page)).setup().get();
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static View find(Activity a, String text) {
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), all);
        for (View v : all) if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        return null;
    }

    private AlertDialog press(Activity a, String button) {
        find(a, button).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void addFolder(String name) {
        ArrayList folders = LorveRoHelper.loadShares(context);
        folders.add(new FolderConfig(Uri.parse("content://docs/tree/" + name), "id-" + name, name));
        LorveRoHelper.saveShares(context, folders);
    }

    private static void type(AlertDialog dialog, String... texts) {
        List<View> all = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), all);
        int i = 0;
        for (View v : all) if (v instanceof EditText) ((EditText) v).setText(texts[i++]);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addUserGetsReadWriteOnCurrentFoldersAndEmptyNameSavesNothing() {
        addFolder("Photos");
        ManagementActivity activity = open("users");
        type(press(activity, "Add user"), "", "x");
        assertEquals(1, LorveRoHelper.loadUsers(context).size());

        type(press(activity, "Add user"), "anna", "secret");
        ArrayList users = LorveRoHelper.loadUsers(context);
        UserConfig anna = (UserConfig) users.get(1);
        assertEquals("anna", anna.name);
        assertEquals("secret", anna.password);
        assertEquals(Integer.valueOf(2), anna.access.get("id-Photos"));
        assertTrue(find(activity, "anna") != null);
    }

    @Test
    public void changedRightIsSavedInAccessMap() {
        addFolder("Photos");
        ManagementActivity activity = open("users");
        find(activity, "Read").performClick();
        UserConfig user = (UserConfig) LorveRoHelper.loadUsers(context).get(0);
        assertEquals(Integer.valueOf(1), user.access.get("id-Photos"));
        assertTrue(((RadioButton) find(activity, "Read")).isChecked());
    }

    @Test
    public void loggingPageListsEventsAndClearEmptiesThem() {
        LorveRoHelper.addRecentEvent(context, "Client connected: 10.0.0.7");
        ManagementActivity activity = open("logging");
        assertTrue(find(activity, "Client connected: 10.0.0.7") != null);
        find(activity, "Clear").performClick();
        assertEquals(0, LorveRoHelper.loadJsonArray(context, "recent_events").length());
        assertTrue(find(activity, "No events yet") != null);
    }

    @Test
    public void pickedFolderIsSavedUnderTypedName() {
        ManagementActivity activity = open("storage");
        type(press(activity, "Add existing folder"), "Music");
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        FolderConfig folder = (FolderConfig) LorveRoHelper.loadShares(context).get(0);
        assertEquals("Music", folder.name);
        assertEquals(tree, folder.uri);
        assertEquals(tree, context.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertTrue(find(activity, "Music") != null);
    }
}
