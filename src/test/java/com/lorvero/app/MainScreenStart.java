package com.lorvero.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.externalstorage.ExternalStorageProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.LorveRoHelper;

/**
 * The start: runs the app's main screen in Robolectric as Android would launch it, prints its texts and draws it
 * to target/lorvero-main.png. Given a number of seconds (and optionally a directory), it also shares the directory
 * through the storage-provider stand-in (Storage, Add existing folder), presses Start NAS and keeps the SMB server
 * up on port 4445 that long. Not a test: the test command does not run it.
 * Usage: MainScreenStart [seconds [directory]]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class MainScreenStart {
    public static void main(String[] args) {
        System.setProperty("lorvero.seconds", args.length > 0 && args[0].matches("\\d+") ? args[0] : "0");
        System.setProperty("lorvero.folder", args.length > 1 && !args[1].startsWith("${") ? args[1] : "");
        Result result = new JUnitCore().run(MainScreenStart.class);
        for (Failure f : result.getFailures()) System.err.println(f.getException() instanceof AssertionError ? f.getMessage() : f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().replace("\n", " / "));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static EditText firstEdit(View root) {
        if (root instanceof EditText) return (EditText) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = firstEdit(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void press(Activity a, String text) {
        System.out.println("> press \"" + text + "\"");
        find(a.getWindow().getDecorView(), text).performClick();
        idle(100);
    }

    private static void show(String title, Activity a, String png) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("--- " + title + " ---");
        for (String t : texts(root)) System.out.println("  " + t);
        if (png == null) return;
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", png).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (drawn to " + file + ")");
    }

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity.class.getName())).setup();
        MainActivity a = main.get();
        idle(100);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        if (form != null && form.isShowing()) {
            System.out.println("--- consent form ---");
            for (String t : texts(form.getWindow().getDecorView())) System.out.println("  " + t);
            System.out.println("> press \"Consent\"");
            form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
        }
        show("main screen", a, "lorvero-main.png");

        int seconds = Integer.parseInt(System.getProperty("lorvero.seconds"));
        if (seconds == 0) return;
        File dir = System.getProperty("lorvero.folder").isEmpty() ? new File(Files.createTempDirectory("lorvero").toFile(), "NAS") : new File(System.getProperty("lorvero.folder"));
        dir = dir.getCanonicalFile();
        if (dir.mkdirs()) Files.write(new File(dir, "hello.txt").toPath(), "Hello from LorveRo\n".getBytes(StandardCharsets.UTF_8));
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().toPath());
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);

        press(a, "Storage");
        Intent page = shadowOf(a).getNextStartedActivity();
        main.pause().stop();
        ActivityController<ManagementActivity> manage = Robolectric.buildActivity(ManagementActivity.class, page).setup();
        ManagementActivity m = manage.get();
        press(m, "Add existing folder");
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        firstEdit(nameDialog.getWindow().getDecorView()).setText(dir.getName());
        System.out.println("> name the share \"" + dir.getName() + "\", press \"Choose folder\"");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent picker = shadowOf(m).getNextStartedActivityForResult().intent;
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + dir.getName());
        System.out.println("> pick " + dir + " (" + tree + ")");
        shadowOf(m).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        idle(100);
        manage.pause().stop().destroy();
        main.restart().resume();
        idle(100);

        press(a, "Start NAS");
        ServiceController<NasService> service = Robolectric.buildService(NasService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        for (int i = 0; i < 100 && a.statusText.getText().toString().equals("Starting…"); i++) {
            Thread.sleep(100);
            idle(0);
        }
        show("main screen", a, "lorvero-main-running.png");
        if (!a.statusText.getText().toString().equals("NAS running")) {
            service.destroy();
            throw new AssertionError("The NAS did not start: " + LorveRoHelper.loadJsonArray(app, "recent_events").optJSONObject(0).optString("text"));
        }
        System.out.println("Serving for " + seconds + " s. Connect with: smbclient //127.0.0.1/" + dir.getName() + " -p 4445 -U nas%lorvero");
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            Thread.sleep(200);
            idle(0);
        }
        press(a, "Stop NAS");
        service.destroy();
        idle(100);
        show("main screen", a, null);
    }
}
