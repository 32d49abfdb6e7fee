/*
 * Builds one of four management pages, chosen by the intent's page extra, inside a scrolling
 * column, and saves the edits made there through LorveRoHelper. Each build method calls startPage,
 * which clears the column and returns a fresh card to fill, so calling a build method again after
 * an edit redraws that page in place. On the Users page, one RightChoice per user and folder saves
 * the whole user list whenever a radio button is picked. Adding a folder takes two steps:
 * ChooseFolderAction sets pendingShareName and starts the tree picker with request code 42, then
 * onActivityResult saves the picked tree under that name and redraws Storage.
 */
package com.lorvero.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FolderConfig;
import unnamed.LorveRoHelper;
import unnamed.ManagementClickListener;
import unnamed.UserConfig;

public final class ManagementActivity extends Activity {
    public static final int TEXT_COLOR_PRIMARY = MainActivity.colorInk;
    /**
     * Each label's index is the access level stored per folder id in UserConfig.access: 0 None, 1
     * Read, 2 Read/write.
     */
    public static final String[] RIGHTS = {"None", "Read", "Read/write"};
    public LinearLayout content;
    /**
     * Set by ChooseFolderAction just before the folder picker opens, and cleared once
     * onActivityResult saves the folder; while it is null, a picker result is ignored.
     */
    public String pendingShareName;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.rgb(244, 247, 251));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        content = makeVerticalLayout();
        content.setPadding(dpToPx(20), dpToPx(35), dpToPx(20), dpToPx(32));
        ScrollView scroll = new ScrollView(this); scroll.setFillViewport(true); scroll.setBackgroundColor(Color.rgb(244, 247, 251)); scroll.addView(content);
        setContentView(scroll);
        // A missing or unknown page extra falls through to the Settings page.
        String page = getIntent().getStringExtra("page");
        if ("users".equals(page)) buildUsersPage();
        else if ("logging".equals(page)) buildLoggingPage();
        else if ("storage".equals(page)) buildStoragePage();
        else buildSettingsPage();
    }

    public final LinearLayout startPage(String title) {
        // Removing the old views first is what lets a build method run again to redraw a page
        // without stacking a second copy.
        content.removeAllViews();
        LinearLayout header = new LinearLayout(this); header.setGravity(Gravity.CENTER_VERTICAL);
        // -2 is WRAP_CONTENT, so the button is only as wide as its label; kind 0 is the number
        // ManagementClickListener is given for it.
        header.addView(makeButton("‹ Back", new ManagementClickListener(this, 0)), new LinearLayout.LayoutParams(-2, dpToPx(42)));
        TextView t = makeTextView(title, 21, TEXT_COLOR_PRIMARY); t.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Zero width with weight 1 gives the title all the header width the button leaves.
        LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(0, -2, 1); tp.leftMargin = dpToPx(12);
        header.addView(t, tp);
        content.addView(header); addSpacer(content, 16);
        LinearLayout card = makeVerticalLayout();
        card.setPadding(dpToPx(17), dpToPx(16), dpToPx(17), dpToPx(16));
        card.setBackground(rounded(Color.WHITE, MainActivity.colorCardStroke, 16));
        content.addView(card);
        return card;
    }

    public final void buildUsersPage() {
        LinearLayout card = startPage("Users");
        // This one list instance goes to every RightChoice, so any change saves all users, not
        // just the one edited.
        ArrayList users = LorveRoHelper.loadUsers(this);
        ArrayList folders = LorveRoHelper.loadShares(this);
        for (Object u : users) {
            UserConfig user = (UserConfig) u;
            TextView name = makeTextView(user.name, 16, TEXT_COLOR_PRIMARY); name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            card.addView(name);
            if (folders.isEmpty()) card.addView(makeTextView("No folders shared", 13, MainActivity.colorMuted));
            for (Object f : folders) {
                FolderConfig folder = (FolderConfig) f;
                card.addView(makeTextView(folder.name, 13, MainActivity.colorMuted));
                RadioGroup rights = new RadioGroup(this); rights.setOrientation(LinearLayout.HORIZONTAL);
                for (int r = 0; r < RIGHTS.length; r++) {
                    // The tag carries the level index that RightChoice reads back and stores.
                    RadioButton b = new RadioButton(this); b.setId(View.generateViewId()); b.setText(RIGHTS[r]); b.setTag(r);
                    rights.addView(b);
                    Integer access = user.access.get(folder.id);
                    // A folder with no entry in this user's map counts as level 0, so None is
                    // checked.
                    if (r == (access == null ? 0 : access)) rights.check(b.getId());
                }
                // The listener is attached only after the initial check, so drawing the page
                // triggers no save.
                rights.setOnCheckedChangeListener(new RightChoice(this, users, user, folder.id));
                card.addView(rights);
            }
            addSpacer(card, 12);
        }
        card.addView(makeButton("Add user", new ManagementClickListener(this, 4)), matchWidthParams(dpToPx(48)));
    }

    public final void buildLoggingPage() {
        LinearLayout card = startPage("Logging");
        JSONArray events = LorveRoHelper.loadJsonArray(this, "recent_events");
        if (events.length() == 0) card.addView(makeTextView("No events yet", 14, MainActivity.colorMuted));
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.optJSONObject(i);
            // Array entries that are not JSON objects are skipped.
            if (e == null) continue;
            // A missing time reads as 0 and shows as the epoch start; the format is a short date
            // and medium time in the device locale.
            card.addView(makeTextView(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(new Date(e.optLong("time"))), 11, MainActivity.colorMuted));
            card.addView(makeTextView(e.optString("text"), 14, TEXT_COLOR_PRIMARY));
            addSpacer(card, 6);
        }
        addSpacer(card, 6);
        card.addView(makeButton("Clear", new ManagementClickListener(this, 5)), matchWidthParams(dpToPx(48)));
    }

    public final void buildStoragePage() {
        LinearLayout card = startPage("Storage");
        ArrayList folders = LorveRoHelper.loadShares(this);
        if (folders.isEmpty()) card.addView(makeTextView("No folders shared", 14, MainActivity.colorMuted));
        for (Object f : folders) {
            FolderConfig folder = (FolderConfig) f;
            TextView name = makeTextView(folder.name, 15, TEXT_COLOR_PRIMARY); name.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            card.addView(name);
            card.addView(makeTextView(folder.uri.toString(), 11, MainActivity.colorMuted));
            addSpacer(card, 10);
        }
        card.addView(makeButton("Add existing folder", new ManagementClickListener(this, 3)), matchWidthParams(dpToPx(48)));
        addSpacer(card, 8);
        card.addView(makeButton("Files app · vendor.example", new ManagementClickListener(this, 2)), matchWidthParams(dpToPx(48)));
    }

    public final void buildSettingsPage() {
        LinearLayout card = startPage("Settings");
        card.addView(makeTextView("Let the NAS keep running in the background by excluding LorveRo from battery optimisation.", 14, TEXT_COLOR_PRIMARY));
        addSpacer(card, 10);
        card.addView(makeButton("Battery optimisation settings", new ManagementClickListener(this, 1)), matchWidthParams(dpToPx(48)));
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 42 is the request code ChooseFolderAction uses; a cancelled pick, an empty result or no
        // pending name returns without saving anything.
        if (requestCode != 42 || resultCode != RESULT_OK || data == null || data.getData() == null || pendingShareName == null) return;
        // The persistable grant keeps read and write access to the tree across app restarts.
        getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ArrayList folders = LorveRoHelper.loadShares(this);
        // Each folder gets a random UUID as its id, and that id is the key of every user's access
        // map.
        folders.add(new FolderConfig(data.getData(), UUID.randomUUID().toString(), pendingShareName));
        LorveRoHelper.saveShares(this, folders);
        // Clearing the name makes any later result without a new pick be ignored.
        pendingShareName = null;
        buildStoragePage();
    }

    public final EditText createEditText(String hint, boolean password) {
        EditText e = new EditText(this); e.setHint(hint); e.setSingleLine(true); e.setTextColor(TEXT_COLOR_PRIMARY);
        e.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        return e;
    }
    public final Button makeButton(String text, View.OnClickListener l) {Button b = new Button(this); b.setText(text); b.setTextSize(15); b.setAllCaps(false); b.setStateListAnimator(null); b.setOnClickListener(l); b.setTextColor(TEXT_COLOR_PRIMARY); b.setBackground(rounded(MainActivity.colorButtonFill, MainActivity.colorButtonStroke, 12)); return b;}
    public final LinearLayout makeVerticalLayout() {LinearLayout l = new LinearLayout(this); l.setOrientation(LinearLayout.VERTICAL); return l;}
    public final TextView makeTextView(String text, float size, int color) {TextView t = new TextView(this); t.setText(text); t.setTextSize(size); t.setTextColor(color); t.setLineSpacing(0, 1.10f); return t;}
    public final GradientDrawable rounded(int fill, int stroke, int radius) {GradientDrawable d = new GradientDrawable(); d.setColor(fill); d.setCornerRadius(dpToPx(radius)); d.setStroke(dpToPx(1), stroke); return d;}
    /**
     * -1 is MATCH_PARENT; a height of 0 means WRAP_CONTENT, so matchWidthParams(0) gives a
     * full-width row as tall as its content.
     */
    public static LinearLayout.LayoutParams matchWidthParams(int height) {return new LinearLayout.LayoutParams(-1, height == 0 ? -2 : height);}
    /**
     * The spacer is 1 px wide; in a vertical layout only its height matters.
     */
    public final void addSpacer(LinearLayout parent, int heightDp) {parent.addView(new Space(this), new LinearLayout.LayoutParams(1, dpToPx(heightDp)));}
    /**
     * Rounds dp times screen density: at density 2.75, 12 dp gives 33 px and 35 dp gives 96.25,
     * rounded to 96.
     */
    public final int dpToPx(float dp) {return Math.round(dp * getResources().getDisplayMetrics().density);}

    /**
     * Saves one user's level for one folder whenever its radio group changes; it holds the shared
     * user list so the save writes every user.
     */
    public static final class RightChoice implements RadioGroup.OnCheckedChangeListener {
        public final ManagementActivity activity;
        public final ArrayList users;
        public final UserConfig user;
        public final String folderId;

        public RightChoice(ManagementActivity activity, ArrayList users, UserConfig user, String folderId) {
            this.activity = activity;
            this.users = users;
            this.user = user;
            this.folderId = folderId;
        }

        @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
            View b = group.findViewById(checkedId);
            // RadioGroup passes -1 when its check is cleared, which finds no view, so nothing is
            // saved.
            if (b == null) return;
            // Changes the user object inside the shared list, then saves that whole list.
            user.access.put(folderId, (Integer) b.getTag());
            LorveRoHelper.saveUsers(activity, users);
        }
    }
}
