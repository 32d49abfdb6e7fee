package com.lorvero.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.BannerView;
import unnamed.FolderConfig;
import unnamed.LoadedInterstitial;
import unnamed.LorveRoHelper;
import unnamed.PurchaseRecord;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i)));
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : views(root)) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static View find(View root, String text) {
        for (View v : views(root)) if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        return null;
    }

    private static boolean hasBanner(MainActivity a) {
        for (View v : views(a.adContainer)) if (v instanceof BannerView) return true;
        return false;
    }

    private static void click(MainActivity a, String text) {
        find(a.getWindow().getDecorView(), text).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static MainActivity consent(ActivityController<MainActivity> c) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    @Test
    public void screenShowsStoppedStateFoldersAndLatestThreeDevices() throws Exception {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        List<String> t = texts(a.getWindow().getDecorView());
        assertTrue(t.contains("NAS stopped") && t.contains("Start NAS") && t.contains("No folders shared") && t.contains("No recent devices"));

        ArrayList<FolderConfig> folders = new ArrayList<>();
        folders.add(new FolderConfig(Uri.parse("content://docs/tree/a"), "a", "Photos"));
        folders.add(new FolderConfig(Uri.parse("content://docs/tree/b"), "b", "Music"));
        LorveRoHelper.saveShares(app, folders);
        JSONArray clients = new JSONArray();
        for (int i = 1; i <= 4; i++) clients.put(new JSONObject().put("ip", "10.0.0." + i).put("connected", i == 1).put("time", 0L));
        LorveRoHelper.getPrefs(app).edit().putString("recent_clients", clients.toString()).apply();
        a = Robolectric.setupActivity(MainActivity.class);
        t = texts(a.getWindow().getDecorView());
        assertTrue(t.contains("2 shared folders\nPhotos • Music"));
        assertTrue(t.contains("10.0.0.1") && t.contains("Connected") && t.contains("10.0.0.2") && t.contains("10.0.0.3"));
        assertFalse(t.contains("10.0.0.4"));
    }

    @Test
    public void startNasShowsStartingThenRunningAndStopShowsStopped() throws Exception {
        ArrayList<FolderConfig> folders = new ArrayList<>();
        folders.add(new FolderConfig(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic"), "m", "Music"));
        LorveRoHelper.saveShares(app, folders);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        click(a, "Start NAS");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NasService.class.getName(), started.getComponent().getClassName());
        ServiceController<NasService> service = Robolectric.buildService(NasService.class, started).create();
        synchronized (service.get()) {
            service.startCommand(0, 1);
            ShadowLooper.idleMainLooper();
            assertEquals("Starting…", a.statusText.getText().toString());
        }
        for (int i = 0; i < 100 && a.statusText.getText().toString().equals("Starting…"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("NAS running", a.statusText.getText().toString());
        assertEquals("Stop NAS", a.startButton.getText().toString());

        click(a, "Stop NAS");
        assertEquals(NasService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        ShadowLooper.idleMainLooper();
        assertEquals("NAS stopped", a.statusText.getText().toString());
        assertEquals("Start NAS", a.startButton.getText().toString());
    }

    @Test
    public void removeAdsEndsUnpaidWithToastWhetherBillingWasReadyOrNot() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        click(a, "Remove ads · €4.99");
        assertEquals("Purchase could not be completed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(LorveRoHelper.getPrefs(app).getBoolean("pro_no_ads", false));

        ShadowToast.reset();
        a.billingClient.endConnection();
        click(a, "Remove ads · €4.99");
        assertTrue(a.billingClient.ready);
        assertEquals("Purchase could not be completed. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(LorveRoHelper.getPrefs(app).getBoolean("pro_no_ads", false));
    }

    @Test
    public void ownedProPurchaseOnResumeRemovesAds() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = consent(c);
        assertTrue(hasBanner(a));
        a.billingClient.owned.add(new PurchaseRecord(new JSONObject().put("productId", "lorvero_pro").put("purchaseToken", "t1").put("acknowledged", false)));
        c.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(LorveRoHelper.getPrefs(app).getBoolean("pro_no_ads", false));
        assertEquals("Pro active · ads removed", a.adsButton.getText().toString());
        assertFalse(a.adsButton.isEnabled());
        assertFalse(hasBanner(a));
    }

    @Test
    public void afterConsentFormPrivacyChoicesShowsAndOpensTheForm() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertNull(find(c.get().adContainer, "Privacy choices"));
        MainActivity a = consent(c);
        assertTrue(hasBanner(a));
        click(a, "Privacy choices");
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(form, privacy);
        assertTrue(privacy.isShowing());
    }

    @Test
    public void fifthCountedActionShowsInterstitialAndClosingLoadsAnother() {
        MainActivity a = consent(Robolectric.buildActivity(MainActivity.class).setup());
        LoadedInterstitial first = a.loadedAd;
        assertNotNull(first);
        Dialog consentForm = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 4; i++) click(a, "Users");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(consentForm, ShadowDialog.getLatestDialog());
        click(a, "Users");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != consentForm && ad.isShowing());
        assertNotNull(find(ad.getWindow().getDecorView(), "Ad"));
        ((Button) find(ad.getWindow().getDecorView(), "Close")).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ad.isShowing());
        assertNotNull(a.loadedAd);
        assertNotSame(first, a.loadedAd);
    }
}
