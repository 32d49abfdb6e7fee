/*
 * Builds the NAS control screen entirely in code and keeps it in step with the "lorvero" shared
 * preferences. Those preferences hold the server state, the recent clients and the pro flag, and
 * shared folders come from LorveRoHelper. onCreate builds the views, opens the billing connection
 * and starts the consent request. refreshStatus redraws status, storage and devices on create,
 * start and resume, and onStart registers stateReceiver for the "com.lorvero.STATE" broadcast.
 * onResume re-queries owned purchases, and handlePurchase turns a "lorvero_pro" purchase into the
 * pro_no_ads flag. That flag gates the banner built in updateAdArea, the interstitial loads and
 * the every-fifth-action interstitial schedule.
 */
package com.lorvero.app;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AcknowledgeRequest;
import unnamed.ActivityCallbacks;
import unnamed.AdFormatKind;
import unnamed.AdViewBase;
import unnamed.AdapterCreator;
import unnamed.AdsClientRegistry;
import unnamed.AdsExecutors;
import unnamed.AdsFlags;
import unnamed.AdsInitializer;
import unnamed.AdsLog;
import unnamed.AdsSettingManager;
import unnamed.AuxHelper;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.BaseActivity;
import unnamed.BillingConnection;
import unnamed.BillingOutcome;
import unnamed.BillingSetup;
import unnamed.ClickAction;
import unnamed.ConnectionListener;
import unnamed.ConsentComponent;
import unnamed.ConsentRequestParams;
import unnamed.ConsentState;
import unnamed.ConsentUpdateTask;
import unnamed.DisplayHelper;
import unnamed.DisplayServices;
import unnamed.EmptyLists;
import unnamed.ErrorLog;
import unnamed.FixedList;
import unnamed.FolderConfig;
import unnamed.FormatPreloader;
import unnamed.InitCallback;
import unnamed.InitCompleteListener;
import unnamed.InitFlags;
import unnamed.InitTask;
import unnamed.InterstitialLoadCallback;
import unnamed.InterstitialLoader;
import unnamed.ListCursor;
import unnamed.LoadRequest;
import unnamed.LoadedInterstitial;
import unnamed.PendingPurchaseOptions;
import unnamed.LorveRoHelper;
import unnamed.ProductEntry;
import unnamed.ProductQuery;
import unnamed.ProductQueryBuilder;
import unnamed.PurchaseQuery;
import unnamed.PurchaseRecord;
import unnamed.QueryTimeout;
import unnamed.ReceiverCompat;
import unnamed.RequestBuilder;
import unnamed.ResultContract;
import unnamed.StateReceiver;
import unnamed.TestingBillingConnection;
import unnamed.UiAction;

public final class MainActivity extends BaseActivity {
    /**
     * Shared palette: green, red and gray mark running, error and idle states in the status dot
     * and device rows. The accent colour fills the start button while the server is not running.
     */
    public static final int colorInk = Color.rgb(14, 20, 32);
    public static final int colorMuted = Color.rgb(89, 98, 115);
    public static final int colorAccent = Color.rgb(29, 107, 255);
    public static final int colorButtonFill = Color.rgb(238, 245, 255);
    public static final int colorButtonStroke = Color.rgb(184, 210, 255);
    public static final int colorCardStroke = Color.rgb(226, 230, 237);
    public static final int colorGreen = Color.rgb(34, 197, 94);
    public static final int colorRed = Color.rgb(198, 40, 40);
    public static final int colorGray = Color.rgb(148, 163, 184);
    /**
     * View references captured in onCreate. refreshStatus dereferences statusText, statusDot,
     * storageText and devicesList without null checks, so it must not run before onCreate has
     * built them.
     */
    public TextView statusText, storageText;
    public LinearLayout devicesList;
    public View statusDot;
    public AuxHelper auxHelper;
    public Button startButton, adsButton;
    public LinearLayout adContainer;
    /**
     * Set once by initializeMobileAds so it never runs twice on this instance. updateAdArea also
     * reads it to decide whether a banner may be created.
     */
    public boolean initStarted;
    /**
     * While this is non-null, loadInterstitialAd does not start another load.
     */
    public LoadedInterstitial loadedAd;
    public BillingConnection billingClient;
    /**
     * Counts maybeShowInterstitial calls made while pro is off; every multiple of five schedules
     * an interstitial.
     */
    public int actionCount;
    public static int launchState;
    public ConsentState consentInfo;
    /**
     * Registered in onStart and unregistered in onStop, so it only receives broadcasts while the
     * activity is visible.
     */
    public final StateReceiver stateReceiver = new StateReceiver(2, this);

    public MainActivity() {
        ResultContract contract = new ResultContract(0);
        // Result registration happens in the constructor, before onCreate runs.
        registerForResult(new ActivityCallbacks(this), contract);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.rgb(244, 247, 251));
        getWindow().setNavigationBarColor(Color.rgb(244, 247, 251));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request; 10 is the request code.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        }
        
        // root holds all scrolling content; it is wrapped in a ScrollView near the end of
        // onCreate.
        LinearLayout root=makeVerticalLayout();
        root.setPadding(dp(20), dp(35), dp(20), dp(32));
        root.setBackgroundColor(Color.rgb(244, 247, 251));
        
        LinearLayout header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.lorvero_icon);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams iconParams=new LinearLayout.LayoutParams(dp(34), dp(34));
        header.addView(icon, iconParams);
        
        LinearLayout titleBlock=makeVerticalLayout();
        titleBlock.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 lets the title block take all remaining width beside the 34dp
        // icon, matching its height.
        LinearLayout.LayoutParams tparams=new LinearLayout.LayoutParams(0, dp(34), 1);
        tparams.leftMargin=dp(8);
        TextView title=makeTextView("LorveRo", 21, colorInk);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        title.setIncludeFontPadding(false);
        title.setGravity(Gravity.CENTER_VERTICAL);
        // Title (21dp) and subtitle (11dp) stack to 32dp inside the 34dp row; the 1dp lift
        // visually centres them against the icon.
        title.setTranslationY(-dp(1));
        titleBlock.addView(title, new LinearLayout.LayoutParams(-2, dp(21)));
        TextView subtitle=makeTextView("by NORTHWIND SOFTWARE", 9, colorMuted);
        subtitle.setLetterSpacing(.14f);
        subtitle.setIncludeFontPadding(false);
        subtitle.setGravity(Gravity.TOP);
        titleBlock.addView(subtitle, new LinearLayout.LayoutParams(-2, dp(11)));
        header.addView(titleBlock, tparams);
        root.addView(header); addSpacer(root,20);
        LinearLayout statusCard=makeCard();
        statusCard.addView(makeSectionLabel("STATUS")); addSpacer(statusCard,10);
        LinearLayout statusRow=new LinearLayout(this);
        statusRow.setGravity(Gravity.CENTER_VERTICAL);
        statusDot=new View(this);
        GradientDrawable initialDot=new GradientDrawable(); initialDot.setShape(GradientDrawable.OVAL); initialDot.setColor(colorGray);
        statusDot.setBackground(initialDot);
        statusRow.addView(statusDot,new LinearLayout.LayoutParams(dp(10),dp(10)));
        // Initial text matches what refreshStatus shows for the default "STOPPED" state, so there
        // is no flash before the first refresh.
        statusText=makeTextView("NAS stopped",21,colorInk); statusText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        LinearLayout.LayoutParams lstatus=new LinearLayout.LayoutParams(0,-2,1); lstatus.leftMargin=dp(10);
        statusRow.addView(statusText,lstatus);
        LinearLayout helperLink=makeVerticalLayout();
        helperLink.setGravity(Gravity.END);
        helperLink.setPadding(dp(8),dp(2),0,dp(2));
        helperLink.setClickable(true);
        helperLink.setFocusable(true);
        helperLink.setContentDescription("Download the LorveRo helper for Mac or Windows");
        helperLink.setOnClickListener(new ClickAction(this, 1));
        TextView helperUrl=makeTextView("www.nas-helper.example/nas",11,colorAccent); helperUrl.setTypeface(Typeface.DEFAULT, Typeface.BOLD); helperUrl.setGravity(Gravity.END);
        helperLink.addView(helperUrl);
        TextView helperSubtitle=makeTextView("Mac/Windows helper",10,colorMuted);
        helperSubtitle.setGravity(Gravity.END);
        helperLink.addView(helperSubtitle);
        statusRow.addView(helperLink,new LinearLayout.LayoutParams(-2,-2));
        statusCard.addView(statusRow);
        root.addView(statusCard); addSpacer(root,14);
        // Label, enabled state and colours set here are overwritten by refreshStatus on every
        // refresh.
        startButton=makeButton("Start NAS",new ClickAction(this, 0));
        startButton.setTextColor(Color.WHITE); startButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD); startButton.setBackground(rounded(colorAccent,colorAccent,12,0)); startButton.setElevation(dp(2));
        root.addView(startButton,matchWidthParams(dp(54))); addSpacer(root,14);
        LinearLayout devicesCard=makeCard();
        LinearLayout dcHeader=new LinearLayout(this); dcHeader.setGravity(Gravity.CENTER_VERTICAL);
        dcHeader.addView(makeSectionLabel("DEVICES"),new LinearLayout.LayoutParams(0,-2,1));
        // "latest 3" reflects the cap in refreshStatus, which renders at most three recent
        // clients.
        dcHeader.addView(makeTextView("latest 3",12,colorMuted)); devicesCard.addView(dcHeader);
        addSpacer(devicesCard,7); devicesList=makeVerticalLayout(); devicesCard.addView(devicesList); root.addView(devicesCard); addSpacer(root,14);
        // Left empty here; refreshStatus fills it with the folder count and names.
        LinearLayout storageCard=makeCard(); storageCard.addView(makeSectionLabel("SHARED STORAGE")); storageText=makeTextView("",15,colorInk); storageText.setTextIsSelectable(true);
        LinearLayout.LayoutParams sp=matchWidthParams(0); sp.topMargin=dp(8); storageCard.addView(storageText,sp); addSpacer(storageCard,11);
        storageCard.addView(makeButton("Storage details",new ClickAction(this, 2)),matchWidthParams(dp(46)));
        root.addView(storageCard); addSpacer(root,14);
        LinearLayout manageCard=makeCard(); manageCard.addView(makeSectionLabel("MANAGE")); addSpacer(manageCard,10);
        // Weight sum 2 with two weight-1 buttons and a fixed 8dp Space gives two equal halves
        // around the gap.
        LinearLayout mRow1=new LinearLayout(this); mRow1.setWeightSum(2);
        mRow1.addView(makeButton("Users",new ClickAction(this, 4)),new LinearLayout.LayoutParams(0,-1,1));
        mRow1.addView(new Space(this),new LinearLayout.LayoutParams(dp(8),1)); mRow1.addView(makeButton("Logging",new ClickAction(this, 5)),new LinearLayout.LayoutParams(0,-1,1));
        manageCard.addView(mRow1,matchWidthParams(dp(48))); addSpacer(manageCard,8);
        LinearLayout mRow2=new LinearLayout(this); mRow2.setWeightSum(2);
        mRow2.addView(makeButton("Storage",new ClickAction(this, 6)),new LinearLayout.LayoutParams(0,-1,1));
        mRow2.addView(new Space(this),new LinearLayout.LayoutParams(dp(8),1)); mRow2.addView(makeButton("Settings",new ClickAction(this, 7)),new LinearLayout.LayoutParams(0,-1,1));
        manageCard.addView(mRow2,matchWidthParams(dp(48))); addSpacer(manageCard,10);
        // Initial label only; updateAdArea rewrites it and disables the button once pro_no_ads is
        // set.
        adsButton=makeButton("Remove ads · €4.99",new ClickAction(this, 8));
        manageCard.addView(adsButton,matchWidthParams(dp(48)));
        root.addView(manageCard); addSpacer(root,18);
        TextView version=makeTextView("V0.94 • faster large folder copies • v0.81 SMB performance core",12,colorMuted); version.setGravity(Gravity.CENTER);
        root.addView(version);
        // fillViewport stretches the content to at least the viewport height when it is shorter.
        ScrollView scroll=new ScrollView(this); scroll.setFillViewport(true); scroll.addView(root);
        // Height 0 with weight 1 gives the scroll view all space left after the ad container, so
        // the ad area stays pinned below the scrolling content.
        LinearLayout appRoot=makeVerticalLayout(); appRoot.setBackgroundColor(Color.rgb(244, 247, 251)); appRoot.addView(scroll,new LinearLayout.LayoutParams(-1,0,1));
        adContainer=makeVerticalLayout(); adContainer.setGravity(Gravity.CENTER_HORIZONTAL); appRoot.addView(adContainer,new LinearLayout.LayoutParams(-1,-2));
        setContentView(appRoot);
        // Billing client setup: purchase listener and pending purchase support are required
        BillingSetup setup = new BillingSetup(this);
        // The activity itself is registered as the purchases listener.
        setup.listener = this;
        setup.pendingOptions = new PendingPurchaseOptions(1);
        setup.autoReconnect = true;
        // Both checks return from onCreate, which would also skip refreshStatus and
        // requestConsentInfo below.
        if (setup.listener == null) {
            ErrorLog.log("Please provide a valid listener for purchases updates.");
            return;
        }
        if (setup.pendingOptions == null) {
            ErrorLog.log("Pending purchases for one-time products must be supported.");
            return;
        }
        MainActivity listener = setup.listener;
        PendingPurchaseOptions options = setup.pendingOptions;
        BillingConnection client;
        // isTestMode picks TestingBillingConnection over BillingConnection; the listener branch
        // passes setup.listener as an extra argument.
        if (listener != null) {
            if (setup.isTestMode()) client = new TestingBillingConnection(options, this, setup.listener, setup);
            else client = new BillingConnection(options, this, setup.listener, setup);
        } else if (setup.isTestMode()) {
            client = new TestingBillingConnection(options, this, setup);
        } else {
            client = new BillingConnection(options, this, setup);
        }
        // Kept for reconnectBilling, handlePurchase, launchPurchase and onDestroy. launchPurchase
        // and handlePurchase's acknowledgement dereference it without a null check.
        billingClient = client;
        client.startConnection(new ConnectionListener(7, this));
        // First draw of status from preferences, then the consent request that later decides
        // whether a privacy button is shown.
        refreshStatus(); requestConsentInfo();
    }
    /**
     * Each resume redraws the status and re-queries owned purchases, so purchases completed while
     * the activity was away are applied.
     */
    @Override public final void onResume(){super.onResume();refreshStatus();reconnectBilling();}
    /**
     * Registered not-exported, so other apps cannot deliver the state broadcast. The immediate
     * refresh covers changes made while the receiver was unregistered.
     */
    @Override public final void onStart(){super.onStart();IntentFilter f=new IntentFilter("com.lorvero.STATE");ReceiverCompat.registerReceiver(this,stateReceiver,f,null,RECEIVER_NOT_EXPORTED);refreshStatus();}
    /**
     * unregisterReceiver throws if the receiver is not registered; the exception is swallowed so
     * onStop still reaches super.onStop.
     */
    @Override public final void onStop(){try{unregisterReceiver(stateReceiver);}catch(Exception ignored){}super.onStop();}
    /**
     * Releases the billing service connection opened in onCreate.
     */
    @Override public final void onDestroy(){if(billingClient!=null)billingClient.endConnection();super.onDestroy();}
    // Queries owned purchases once the billing service is ready; reports an empty result if the query could not be scheduled
    public final void reconnectBilling(){
        // The cached ready flag short-circuits checkReady; with no client or no ready service,
        // nothing is queried.
        if(billingClient!=null&&(billingClient.ready?true:billingClient.checkReady())){
            BillingConnection client=billingClient;
            ActivityCallbacks callbacks=new ActivityCallbacks(this);
            // The purchase query runs through runAsync with a 30000 ms timeout, and QueryTimeout
            // handles expiry. A null return means the task was not scheduled, so the callbacks get
            // the timeout outcome with an empty list instead.
            if(BillingConnection.runAsync(new PurchaseQuery(client,callbacks),30000L,new QueryTimeout(8,client,callbacks),client.callbackHandler(),client.backgroundExecutor())==null){
                BillingOutcome outcome=client.timeoutResult();
                client.logResponse(25,9,outcome);
                ListCursor cursor=FixedList.emptyCursor;
                callbacks.onPurchasesResult(outcome,EmptyLists.empty);
            }
        }
    }
    /**
     * Code 0 with a non-null list handles each purchase, and code 1 is silent. Any other code, or
     * code 0 with a null list, falls to the else-if, which shows the failure toast unless the code
     * is 1.
     */
    public final void handlePurchaseResult(BillingOutcome result,List<PurchaseRecord> purchases){ if(result.responseCode==0&&purchases!=null){for(PurchaseRecord p:purchases)handlePurchase(p);} else if(result.responseCode!=1) Toast.makeText(this,"Purchase could not be completed. Please try again.",Toast.LENGTH_SHORT).show(); }
    public final void handlePurchase(PurchaseRecord purchase){
        // A purchaseState of 4 is ignored; when the key is absent the default of 1 lets processing
        // continue.
        if(purchase.json.optInt("purchaseState", 1) == 4) return;
        ArrayList<String> ids = new ArrayList<>();
        // A productIds array is preferred; a single productId is the fallback. With neither key,
        // ids stays empty and nothing below runs.
        if (purchase.json.has("productIds")) {
            JSONArray products = purchase.json.optJSONArray("productIds");
            if (products != null) {
                for(int i = 0; i < products.length(); i++) ids.add(products.optString(i));
            }
        }
        else if (purchase.json.has("productId")) ids.add(purchase.json.optString("productId"));
        if(ids.contains("lorvero_pro")){
            // The flag is written before any acknowledgement, so pro takes effect even if
            // acknowledgement fails. apply() writes asynchronously, but reads in this process see
            // the value at once.
            getSharedPreferences("lorvero",MODE_PRIVATE).edit().putBoolean("pro_no_ads",true).apply();
            // An absent "acknowledged" key defaults to true, so only purchases explicitly marked
            // unacknowledged are acknowledged.
            if(!purchase.json.optBoolean("acknowledged",true)){
                // Reads "token", falling back to "purchaseToken" when "token" is absent.
                String token = purchase.json.optString("token", purchase.json.optString("purchaseToken"));
                if(token == null){
                     ErrorLog.log("Purchase token must be set");
                     return;
                }
                AcknowledgeRequest ap = new AcknowledgeRequest();
                ap.purchaseToken = token;
                billingClient.acknowledgePurchase(ap, new ErrorLog());
            }
            // The follow-up UI work is posted to the main thread, since this path can be reached
            // from a billing callback.
            runOnUiThread(new UiAction(this, 1));
        }
    }
    public final void requestConsentInfo(){
        // The obtained state is kept in consentInfo; updateAdArea reads its status to decide on
        // the privacy button.
        ConsentState state=(ConsentState)ConsentComponent.from(this).consentProvider.obtain();
        consentInfo=state;
        ConsentRequestParams p=new ConsentRequestParams(14);
        ActivityCallbacks updateListener=new ActivityCallbacks(this);
        ActivityCallbacks errorListener=new ActivityCallbacks(this);
        // The requested flag is set under the state's lock; a timestamp is then pushed onto the
        // request log queue.
        synchronized(state.lock){ state.requested=true; }
        state.requestParams=p;
        ((Queue)state.requestLog.times.get()).add(System.currentTimeMillis());
        ConsentComponent component=state.component;
        // The consent update runs on the component's executor, with separate ActivityCallbacks
        // instances for update and error results.
        component.executor.execute(new ConsentUpdateTask(component,this,p,updateListener,errorListener,6));
    }
    public final void initializeMobileAds(){
        if(initStarted)return;
        initStarted=true;
        InitCompleteListener listener=new InitCompleteListener();
        AdsInitializer initializer=AdsInitializer.getInstance();
        setup:{
            // Under initLock, an initializer that is already initializing only gets the listener
            // queued. An initialized one only has initStatus called. Otherwise this call claims
            // initialization, and the labeled break skips straight to updateAdArea in the first
            // two cases.
            synchronized(initializer.initLock){
                // Already initializing: just queue the listener
                if(initializer.initializing){ initializer.initListeners.add(listener); break setup; }
                if(initializer.initialized){ initializer.initStatus(); break setup; }
                initializer.initializing=true;
                initializer.initListeners.add(listener);
            }
            synchronized(initializer.settingsLock){
                try{
                    initializer.ensureManager(this);
                    AdsSettingManager manager=initializer.settingManager;
                    // ensureManager may leave settingManager null. The callback and adapter
                    // creator are then skipped, and a RemoteException is logged without stopping
                    // initialization.
                    if(manager!=null){
                        manager.registerInitCallback(new InitCallback(1,initializer));
                        initializer.settingManager.setAdapterCreator(new AdapterCreator());
                    }
                }catch(RemoteException e){
                    AdsLog.logError("MobileAdsSettingManager initialization failed",e);
                }
                AdsFlags.initialize(this);
                // Both paths need the off-main-thread flag. The bg-thread flag wins over the
                // executor flag, and if neither applies, initialization runs synchronously here.
                if(InitFlags.bgThreadInit.get()&&(Boolean)AdsClientRegistry.instance.flagReader.read(AdsFlags.initOffMainThread)){
                    AdsLog.logInfo("Initializing on bg thread");
                    AdsExecutors.background.execute(new InitTask(initializer,1));
                }else if(InitFlags.executorInit.get()&&(Boolean)AdsClientRegistry.instance.flagReader.read(AdsFlags.initOffMainThread)){
                    AdsExecutors.parallel.execute(new InitTask(initializer,0));
                }else{
                    AdsLog.logInfo("Initializing on calling thread");
                    initializer.startInitialization();
                }
                // The three format preloaders are created on every path that claimed
                // initialization, whichever thread runs startInitialization.
                initializer.interstitialPreloader=new FormatPreloader(this,AdFormatKind.INTERSTITIAL);
                initializer.rewardedPreloader=new FormatPreloader(this,AdFormatKind.REWARDED);
                initializer.appOpenPreloader=new FormatPreloader(this,AdFormatKind.APP_OPEN_AD);
            }
        }
        // Runs even when another caller is already initializing, so the banner area is built as
        // soon as initStarted is true.
        updateAdArea();
    }
    public final void updateAdArea(){
        // With pro active, the button shows the removed-ads label and is disabled so the purchase
        // cannot be relaunched.
        if(adsButton!=null){ boolean pro=getSharedPreferences("lorvero",MODE_PRIVATE).getBoolean("pro_no_ads",false); adsButton.setText(pro?"Pro active · ads removed":"Remove ads · €4.99"); adsButton.setEnabled(!pro); }
        if(adContainer==null)return;
        adContainer.removeAllViews();
        // A consent status of 3 adds a privacy choices button. It is added before the pro check,
        // so pro users still see it.
        if(consentInfo!=null&&consentInfo.getStatus()==3){ Button privacyButton=makeButton("Privacy choices",new ClickAction(this, 3)); adContainer.addView(privacyButton,new LinearLayout.LayoutParams(-1,dp(46))); }
        // Pro users and activities that have not started ad initialization get no banner or
        // interstitial.
        if(getSharedPreferences("lorvero",MODE_PRIVATE).getBoolean("pro_no_ads",false))return;
        if(!initStarted)return;
        AdViewBase banner=new BannerView(this);
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        
        int padding = 20; // dp value from parent
        // Content width in dp, minus the root's 20dp side padding on each side and floored at 1.
        // For example, 1080px at density 2.625 gives 411dp, minus 40, which is 371dp.
        int contentWidthDp = Math.max(1, Math.round(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density) - (padding * 2));
        
        BannerSize standardSize = BannerSize.standard;
        DisplayHelper displayHelper = DisplayServices.displayHelper;
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics metrics;
        int screenHeightDp;
        // Screen height in dp, or -1 when resources, metrics or configuration are missing, which
        // selects BannerSize.invalid.
        if (resources != null && (metrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        } else {
            screenHeightDp = -1;
        }
        BannerSize adSize;
        if (screenHeightDp == -1) {
            adSize = BannerSize.invalid;
        } else {
            // Banner height scales with width, capped at 15% of the screen height (max 90dp, min 50dp)
            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
            // Width bands scale the 728x90, 468x60 and 320x50 shapes, with fixed 81 and 68 between
            // them. For example, 371dp falls to the last band, giving round(371/320*50) = 58.
            // Clamped to [50, 90], that yields a 371x58 banner.
            int height = Math.max(Math.min(contentWidthDp > 655 ? Math.round(contentWidthDp / 728.0F * 90.0F)
                    : contentWidthDp > 632 ? 81
                    : contentWidthDp > 526 ? Math.round(contentWidthDp / 468.0F * 60.0F)
                    : contentWidthDp > 432 ? 68 : Math.round(contentWidthDp / 320.0F * 50.0F), maxHeight), 50);
            adSize = new BannerSize(contentWidthDp, height);
        }
        
        // Anchored is set on both paths, including the invalid size.
        adSize.anchored = true;
        banner.setAdSize(adSize);
        
        adContainer.addView(banner,new LinearLayout.LayoutParams(-1,-2));
        banner.load(new LoadRequest(new RequestBuilder(1)));
        // Each banner build also starts an interstitial load, which skips itself if one is already
        // held.
        loadInterstitialAd();
    }
    public final void loadInterstitialAd(){
        // Loads only for non-pro users and only when no interstitial is already held.
        if(getSharedPreferences("lorvero",MODE_PRIVATE).getBoolean("pro_no_ads",false)||loadedAd!=null)return;
        InterstitialLoader.load(
            this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new LoadRequest(new RequestBuilder(1)), new InterstitialLoadCallback(this));
    }
    public final void maybeShowInterstitial(){
        if(getSharedPreferences("lorvero",MODE_PRIVATE).getBoolean("pro_no_ads",false))return;
        actionCount++;
        // For example, the 5th, 10th and 15th counted calls schedule the show 350 ms later on the
        // decor view; other calls do nothing.
        if(actionCount%5==0){
            getWindow().getDecorView().postDelayed(new UiAction(this, 0), 350);
        }
    }
    /**
     * The page name travels as the "page" extra; ManagementActivity decides what to show for it.
     */
    public final void openManagementPage(String page){ startActivity(new Intent(this,ManagementActivity.class).putExtra("page",page)); }
    /**
     * Queries details for the single in-app product "lorvero_pro"; ActivityCallbacks receives the
     * result. billingClient must already exist, since onCreate sets it.
     */
    public final void launchPurchase(){
        ProductEntry product = new ProductEntry("lorvero_pro", "inapp");
        BillingConnection client = billingClient;
        ProductQueryBuilder pa = new ProductQueryBuilder(6);
        List<ProductEntry> products = Collections.singletonList(product);
        if (products == null || products.isEmpty()) {
            ErrorLog.log("Product list cannot be empty.");
            return;
        }
        HashSet<String> types = new HashSet<>();
        for (ProductEntry entry : products) types.add("inapp");
        if (types.size() > 1) {
            ErrorLog.log("All products should be of the same product type.");
            return;
        }
        // The product list is copied into the query builder; a null copy aborts before any query
        // is sent.
        if ((pa.productList = FixedList.copyOf(products)) == null) {
            ErrorLog.log("Product list must be set to a non empty list.");
            return;
        }
        client.queryProductDetails(new ProductQuery(pa), new ActivityCallbacks(this));
    }
    /**
     * Mapping: RUNNING shows a green dot and a red "Stop NAS" button. STARTING shows a gray dot
     * and a disabled "Starting…" button. ERROR shows a red dot with "Start NAS". Any other or
     * missing value shows "NAS stopped" in gray.
     */
    public final void refreshStatus(){
        SharedPreferences p=getSharedPreferences("lorvero",MODE_PRIVATE);
        String st = p.getString("server_state", "STOPPED");
        boolean on = "RUNNING".equals(st);
        
        statusText.setText(on?"NAS running":("STARTING".equals(st)?"Starting…":("ERROR".equals(st)?"Error":"NAS stopped")));
        GradientDrawable statusShape=new GradientDrawable(); statusShape.setShape(GradientDrawable.OVAL); statusShape.setColor(on?colorGreen:("ERROR".equals(st)?colorRed:colorGray));
        statusDot.setBackground(statusShape);

        if(startButton!=null){
            boolean starting = "STARTING".equals(st);
            startButton.setEnabled(!starting);
            startButton.setText(starting?"Starting…":(on?"Stop NAS":"Start NAS"));
            startButton.setTextColor(Color.WHITE);
            startButton.setBackground(rounded(on?colorRed:colorAccent,on?colorRed:colorAccent,12,0));
        }

        // Folder names are joined with " • " in the order loadShares returns them.
        List<FolderConfig> folders=LorveRoHelper.loadShares(this); StringBuilder sb=new StringBuilder(); for(FolderConfig f:folders){if(sb.length()>0)sb.append(" • ");sb.append(f.name);}
        // For example, shares "Photos" and "Music" give "2 shared folders" then "Photos • Music"
        // on the next line; a single share uses the singular.
        storageText.setText(folders.isEmpty()?"No folders shared":folders.size()+" shared folder"+(folders.size()==1?"":"s")+"\n"+sb);
        // Rows are cleared first so repeated refreshes rebuild rather than append.
        devicesList.removeAllViews();
        ArrayList<String> rec=new ArrayList<>();
        JSONArray clients=LorveRoHelper.loadJsonArray(this,"recent_clients");
        for(int i=0;i<clients.length();i++){
            JSONObject client=clients.optJSONObject(i);
            // Each client becomes "ip|connected|time"; null entries are skipped, and missing keys
            // give "", false and 0.
            if(client!=null)rec.add(client.optString("ip")+"|"+client.optBoolean("connected")+"|"+client.optLong("time"));
        }
        // With no clients, only the placeholder is shown and the method ends.
        if(rec.isEmpty()){devicesList.addView(makeTextView("No recent devices",14,colorMuted));return;}
        // shown is incremented before the check, so only the first three entries are considered.
        // An entry with fewer than three fields is skipped but still uses one of the three slots.
        int shown=0; for(String r:rec){ if(shown++>=3)break; String[]fields=r.split("\\|",3); if(fields.length<3)continue; boolean connected=Boolean.parseBoolean(fields[1]); long t=Long.parseLong(fields[2]);
            LinearLayout row=new LinearLayout(this); row.setGravity(Gravity.CENTER_VERTICAL); View dotView=new View(this); GradientDrawable rowDot=new GradientDrawable(); rowDot.setShape(GradientDrawable.OVAL); rowDot.setColor(connected?colorGreen:colorGray); dotView.setBackground(rowDot); row.addView(dotView,new LinearLayout.LayoutParams(dp(9),dp(9)));
            // Disconnected clients show their last time in the short locale format. A spacer
            // follows each row while shown < min(3, size), so no spacer trails the last row; with
            // two entries, only one spacer is added.
            LinearLayout text=makeVerticalLayout(); LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(0,-2,1); lp.leftMargin=dp(10); TextView ip=makeTextView(fields[0],14,colorInk); ip.setTypeface(Typeface.DEFAULT, Typeface.BOLD); text.addView(ip); text.addView(makeTextView((connected?"Connected":"Disconnected • "+DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(t))),12,colorMuted)); row.addView(text,lp); devicesList.addView(row); if(shown<Math.min(3,rec.size()))addSpacer(devicesList,9);
        }
    }
    /**
     * Removing the state list animator stops the default press animation from overriding the fixed
     * 2dp elevation.
     */
    public final Button makeButton(String text,View.OnClickListener l){Button b=new Button(this);b.setText(text);b.setTextSize(15);b.setAllCaps(false);b.setStateListAnimator(null);b.setOnClickListener(l);b.setTextColor(colorInk);b.setBackground(rounded(colorButtonFill,colorButtonStroke,12,1));b.setElevation(dp(2));return b;}
    public final LinearLayout makeCard(){LinearLayout card=makeVerticalLayout();card.setPadding(dp(17),dp(16),dp(17),dp(16));card.setBackground(rounded(Color.WHITE,colorCardStroke,16,1));return card;}
    public final LinearLayout makeVerticalLayout(){LinearLayout l=new LinearLayout(this);l.setOrientation(LinearLayout.VERTICAL);return l;}
    public final TextView makeTextView(String text,float size,int color){TextView t=new TextView(this);t.setText(text);t.setTextSize(size);t.setTextColor(color);t.setLineSpacing(0,1.10f);return t;}
    public final TextView makeSectionLabel(String text){TextView t=makeTextView(text,12,colorMuted);t.setTypeface(Typeface.DEFAULT, Typeface.BOLD);t.setLetterSpacing(.08f);return t;}
    /**
     * A height of 0 means wrap content (-2); width always matches the parent (-1).
     */
    public static LinearLayout.LayoutParams matchWidthParams(int height){return new LinearLayout.LayoutParams(-1,height==0?-2:height);}    
    /**
     * The radius and stroke width are in dp; a strokeDp of 0 draws no border.
     */
    public final GradientDrawable rounded(int fill,int stroke,int radius,int strokeDp){GradientDrawable d=new GradientDrawable();d.setColor(fill);d.setCornerRadius(dp(radius));if(strokeDp>0)d.setStroke(dp(strokeDp),stroke);return d;}
    /**
     * A 1px-wide Space whose only role is vertical gap in dp.
     */
    public final void addSpacer(LinearLayout parent,int heightDp){parent.addView(new Space(this),new LinearLayout.LayoutParams(1,dp(heightDp)));}
    /**
     * Converts dp to pixels with rounding; for example, 20dp at density 2.625 is 52.5, which
     * rounds to 53px.
     */
    public final int dp(float dp){return Math.round(dp*getResources().getDisplayMetrics().density);}
}
