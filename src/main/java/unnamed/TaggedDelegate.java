/*
 * Holds a single object whose `kind` number, fixed at construction, decides what `delegate` is and
 * which branch each interface method takes. Most constructors store or build one delegate: a
 * content wrapper, a key store, an initialization tracker, a byte-buffer pool for HTTP, an
 * insertion-ordered map of segment indexes, a list of wrapped remote items, or a remote callback.
 * Many methods switch on `kind` and cast `delegate`, so calling a method meant for another kind
 * fails with a ClassCastException. The static `instance` and the shared `StoreDelegate.instance`
 * are the only cross-object state, and both are guarded by locking on the class. `performRequest`
 * is the longest path: it builds conditional cache headers, runs the request, reads the body
 * through the pool, and either returns a result or classifies the failure and retries once.
 */
package unnamed;

import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.EditText;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONObject;

/**
 * Implements many unrelated callback interfaces; each method only makes sense for the kinds whose
 * delegate matches the cast it performs.
 */
public class TaggedDelegate implements MenuPresenterCallback, ContentInfoAccess, ResultCallback,
        SampleTimestampConsumer, RequestExecutor, MotionListener, JsonStateProvider, ReadyListener,
        AsyncResultCallback, ListenerInvoker, ValueProvider, FullScreenContentListener {

    /**
     * Process-wide object created lazily by `getInstance`; it always has kind 0 and a
     * StoreDelegate delegate.
     */
    public static TaggedDelegate instance;
    // Selects which role this instance plays and how the delegate is interpreted.
    public final int kind;
    /**
     * The object each method casts to its own expected type; its type is set by the constructor
     * that was used.
     */
    public Object delegate;

    /**
     * Only kind 10 gets a delegate here, an empty LinkedHashMap that `addEntry` and `mergeEntries`
     * use; every other kind leaves the delegate null until it is assigned elsewhere.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;

        switch (this.kind) {

            case 10:
                this.delegate = new LinkedHashMap();
                break;

            default:
                break;
        }
    }

    /**
     * Kind 4 wraps the field in a new StoreDelegate instead of keeping the EditText itself.
     */
    public TaggedDelegate(EditText editText) {
        this.kind = 4;
        this.delegate = new StoreDelegate(editText);
    }

    /**
     * Kind 26 keeps the tracker that `handleResult` and `onFailure` complete under this object's
     * lock.
     */
    public TaggedDelegate(InitializationTracker ctx) {
        this.kind = 26;

        Objects.requireNonNull(ctx);
        this.delegate = ctx;
    }

    /**
     * Kind 6 keeps the holder's provider, cast to ServiceProvider, not the holder.
     */
    public TaggedDelegate(ProviderHolder holder) {
        this.kind = 6;

        this.delegate = (ServiceProvider) holder.provider;
    }

    public TaggedDelegate(int kind, Object target) {
        this.kind = kind;

        this.delegate = target;
    }

    public TaggedDelegate(RemoteClient client, IInterface binder, int kind) {
        this.kind = kind;

        this.delegate = binder;
    }

    /**
     * Kind 0 reuses the shared StoreDelegate when one exists and otherwise creates and publishes
     * one, so every kind-0 object shares one store; the provider holder is then initialized with
     * the same context.
     */
    public TaggedDelegate(Context context) {
        this.kind = 0;

        StoreDelegate store = StoreDelegate.instance;
        if (store == null) {
            store = new StoreDelegate(context, 29);
            StoreDelegate.instance = store;
        }
        this.delegate = store;
        ProviderHolder.initialize(context);
    }

    /**
     * Kind 3 backs the ContentInfo accessors and `toString`.
     */
    public TaggedDelegate(ContentInfo info) {
        this.kind = 3;

        // Calling getClass on a null reference throws NullPointerException, so a null info is
        // rejected here.
        info.getClass();
        this.delegate = info;
    }

    private final void ignoreError(Throwable e) {

    }

    /**
     * Kind 17 collects the source's remote items into an ArrayList of RemoteItemWrapper.
     */
    public TaggedDelegate(RemoteAdSource source) {
        this.kind = 17;
        this.delegate = new ArrayList();
        try {
            // A failed refresh is only logged, and the binders are still read afterwards.
            source.refresh();
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        try {
            Iterator it = source.getBinders().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Entries that are not IBinders, or that give no interface, are skipped, so the
                // list may hold fewer items than the source reported.
                RemoteItem item = next instanceof IBinder ? RemoteItemStub.asInterface((IBinder) next) : null;
                if (item != null) {
                    ((ArrayList) this.delegate).add(new RemoteItemWrapper(item));
                }
            }
        } catch (RemoteException e2) {
            AdLog.error("", e2);
        }
    }

    /**
     * Locking on the class means that two concurrent first calls cannot both build an instance;
     * `clearGpidState` takes the same lock.
     */
    public static final TaggedDelegate getInstance(Context context) {
        synchronized (TaggedDelegate.class) {
            if (instance == null) {
                instance = new TaggedDelegate(context);
            }
            return instance;
        }
    }

    /**
     * Kind 15 keeps the host whose callbacks `notifyReady` fires.
     */
    public TaggedDelegate(PlaybackHost host) {
        this.kind = 15;

        Objects.requireNonNull(host);
        this.delegate = host;
    }

    /**
     * Kind 12 owns a new BufferPool that `performRequest` borrows read buffers from.
     */
    public TaggedDelegate(HttpStack stack) {
        this.kind = 12;

        this.delegate = new BufferPool(0, false);
    }

    @Override
    public void onMotion(MotionEvent event) {

    }

    /**
     * Only kinds 19, 24 and 26 react; any other kind ignores the failure.
     */
    @Override
    public void onFailure(Throwable t) {

        switch (this.kind) {

            // Kind 19 marks the target as not completed, the counterpart of `handleResult` setting
            // it to true.
            case 19:
                ((CompletionHolder) this.delegate).target.setCompleted(false);
                break;

            // Kind 24 reports the throwable only while the flag is on; either way the failure is
            // consumed and not rethrown.
            case 24:
                if (((Boolean) FlagRegistry.instance.values.get(Flags.omidNativeDisplayExp)).booleanValue()) {
                    AdServices.instance.crashReporter.report("omid native display exp", t);
                    return;
                }
                return;


            // Holding this object's lock keeps the completed flag, status update and future
            // failure from interleaving with `handleResult` for kind 26. The status duration is
            // the elapsed-realtime difference; for example, a start at 1000 ms and a failure at
            // 1450 ms record 450.
            case 26:
                synchronized (this) {
                    InitializationTracker ctx = (InitializationTracker) this.delegate;
                    ctx.completed = true;
                    AdServices.instance.getClass();
                    ctx.updateStatus("com.google.android.gms.ads.MobileAds",
                            (int) (SystemClock.elapsedRealtime() - ctx.startTime), "Internal Error.", false);
                    ctx.future.setException(new Exception());
                    return;
                }

            default:
                break;
        }


    }

    /**
     * Kind 3 prints the wrapped ContentInfo inside a "ContentInfoCompat{...}" frame; other kinds
     * use the default Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                StringBuilder builder = new StringBuilder("ContentInfoCompat{");

                builder.append((ContentInfo) this.delegate);
                builder.append("}");
                return builder.toString();

            default:
                return super.toString();
        }


    }

    @Override
    public JSONObject getJsonPayload() {
        return null;
    }

    /**
     * The delegate is treated as a remote full-screen callback; a null delegate makes this a
     * no-op, and a RemoteException is logged, not propagated. `onShown` and `onDismissed` follow
     * the same pattern.
     */
    @Override
    public void onError(Bundle data) {
        RemoteFullScreenCallback callback = (RemoteFullScreenCallback) this.delegate;
        if (callback != null) {
            try {

                callback.onError(data);
            } catch (RemoteException e) {
                AdLog.error("RemoteException in onError", e);
            }
        }
    }

    @Override
    public void onShown(Bundle data) {
        RemoteFullScreenCallback callback = (RemoteFullScreenCallback) this.delegate;
        if (callback != null) {
            try {

                callback.onShown(data);
            } catch (RemoteException e) {
                AdLog.error("RemoteException in onShown", e);
            }
        }
    }


    /**
     * `getFlags`, `getSource`, `getClip` and `getContentInfo` assume kind 3, whose delegate is the
     * ContentInfo.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.delegate).getFlags();
    }


    @Override
    public int getSource() {

        return ((ContentInfo) this.delegate).getSource();

    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    /**
     * Loops until a result is returned or an error escapes. Each pass sends conditional cache
     * headers, handles 304 by merging with the cache entry, reads 2xx bodies through the pool, and
     * sorts other outcomes into retry or give-up. The outer catch rethrows any Throwable unchanged
     * through `sneakyThrow`.
     */
    @Override
    public RequestResult performRequest(HttpRequest request) {
        try {
            String url = request.url;
            RetryPolicy retryPolicy = request.retryPolicy;
            // Header names are compared case-insensitively when merging, so "etag" and "ETag"
            // count as the same header.
            Comparator comparator = String.CASE_INSENSITIVE_ORDER;
            long startTime = SystemClock.elapsedRealtime();
            while (true) {
                HttpResponse response = null;
                byte[] body = null;
                IOException failure;
                try {
                    CacheEntry entry = request.cacheEntry;
                    Map cacheHeaders;
                    // Without a cache entry no conditional headers are sent; with one, only the
                    // validators that exist are added.
                    if (entry == null) {
                        cacheHeaders = Collections.EMPTY_MAP;
                    } else {
                        HashMap conditionalHeaders = new HashMap();
                        String etag = entry.etag;
                        if (etag != null) {
                            conditionalHeaders.put("If-None-Match", etag);
                        }
                        long lastModified = entry.lastModified;
                        // A lastModified of 0 or less sends no If-Modified-Since. Otherwise the
                        // millisecond time is formatted as an HTTP date in GMT with a US locale,
                        // so day and month names stay in English on every device locale.
                        if (lastModified > 0L) {
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            conditionalHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        cacheHeaders = conditionalHeaders;
                    }
                    // Any IOException from here down, including the one thrown below for non-2xx
                    // codes, lands in the catch with `response` and `body` left as they were, and
                    // the error branch uses them for classification.
                    response = HttpStack.executeRequest(request, cacheHeaders);
                    int statusCode = response.statusCode;
                    List headers = Collections.unmodifiableList((ArrayList) response.headers);

                    // 304 means the cached copy is still valid, so the result is built from cached
                    // data and marked as not modified.
                    if (statusCode == 304) {
                        SystemClock.elapsedRealtime();
                        CacheEntry cached = request.cacheEntry;
                        // A 304 without a cache entry still returns success, but with null data.
                        if (cached == null) {
                            return new RequestResult(304, null, true, headers);
                        }
                        // Add the cached headers that the 304 response did not repeat.
                        TreeSet seen = new TreeSet(comparator);
                        // Records the names present in the 304 response so that cached headers
                        // never override fresh ones.
                        if (!headers.isEmpty()) {
                            for (HttpHeader header : (List<HttpHeader>) headers) {
                                seen.add(header.name);
                            }
                        }
                        // Fresh headers come first, then the cached ones not already seen. For
                        // example, fresh [Date] plus cached [date, ETag] gives [Date, ETag].
                        ArrayList combined = new ArrayList(headers);
                        List cachedHeaders = cached.allResponseHeaders;
                        // The full cached header list is preferred; the name-to-value map is used
                        // only when that list is null.
                        if (cachedHeaders != null) {
                            if (!cachedHeaders.isEmpty()) {
                                for (HttpHeader header : (List<HttpHeader>) cached.allResponseHeaders) {
                                    if (!seen.contains(header.name)) {
                                        combined.add(header);
                                    }
                                }
                            }
                        } else if (!cached.responseHeaders.isEmpty()) {
                            for (Map.Entry header : (Set<Map.Entry>) cached.responseHeaders.entrySet()) {
                                if (!seen.contains(header.getKey())) {
                                    String name = (String) header.getKey();
                                    String value = (String) header.getValue();
                                    combined.add(new HttpHeader(name, value));
                                }
                            }
                        }
                        // The returned body is the cached data, since a 304 carries none of its
                        // own.
                        return new RequestResult(304, cached.data, true, combined);
                    }

                    // The body is copied into a pooled stream in 1024-byte reads, and the stream
                    // is sized from the response's content length.
                    InputStream content = (InputStream) response.content;
                    byte[] bytes;
                    if (content != null) {
                        BufferPool pool = (BufferPool) this.delegate;
                        PooledByteStream stream = new PooledByteStream(pool, response.contentLength);
                        byte[] buffer = null;
                        try {
                            // In the finally block the input is closed (a close failure is only
                            // logged), the read buffer goes back to the pool, and the stream is
                            // closed, whether reading succeeded or threw.
                            buffer = pool.getBuffer(1024);
                            int read;
                            while ((read = content.read(buffer)) != -1) {
                                stream.write(buffer, 0, read);
                            }
                            bytes = stream.toByteArray();
                        } finally {
                            try {
                                content.close();
                            } catch (IOException e) {
                                NetworkLog.verbose("Error occurred when closing InputStream");
                            }
                            pool.returnBuffer(buffer);
                            stream.close();
                        }
                    } else {
                        // A response with no content stream yields an empty array, not null, so
                        // success results always carry a body array.
                        bytes = new byte[0];
                    }
                    body = bytes;

                    long lifetime = SystemClock.elapsedRealtime() - startTime;
                    // Slow requests over 3000 ms are logged even when network logging is off.
                    if (NetworkLog.enabled || lifetime > 3000L) {
                        Object size = body != null ? (Object) body.length : "null";
                        NetworkLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                new Object[] { request, lifetime, size, statusCode, retryPolicy.retryCount });
                    }
                    // Any code outside 200–299 is turned into an IOException so that the shared
                    // failure handling below classifies it. At this point `body` is already set,
                    // which routes it to the status-code branch.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }
                    SystemClock.elapsedRealtime();
                    return new RequestResult(statusCode, body, false, headers);
                } catch (IOException e) {
                    failure = e;
                }

                NetworkRequestError error;
                String reason;
                // Socket timeouts are retried under the "socket" label.
                if (failure instanceof SocketTimeoutException) {
                    error = new TransientNetworkError();
                    reason = "socket";
                } else {
                    // A malformed URL is reported and the method returns null at once, with no
                    // retry.
                    if (failure instanceof MalformedURLException) {
                        ErrorReporter.report("Bad URL ".concat(String.valueOf(url)), failure);
                        return null;
                    }
                    // No response at all means the connection itself failed, and this error is
                    // raised without retry.
                    if (response == null) {
                        throw new ConnectionError(failure);
                    }
                    int statusCode = response.statusCode;
                    NetworkLog.error("Unexpected response code %d for %s", new Object[] { statusCode, url });
                    // `body` is non-null only if reading finished, so this branch sees a complete
                    // response with a bad status code. When reading failed midway, the else branch
                    // retries with the "network" label.
                    if (body != null) {
                        List headers = Collections.unmodifiableList((ArrayList) response.headers);
                        SystemClock.elapsedRealtime();
                        if (headers != null) {
                            if (headers.isEmpty()) {
                                Map headerMap = Collections.EMPTY_MAP;
                            } else {
                                TreeMap headerMap = new TreeMap(comparator);
                                for (HttpHeader header : (List<HttpHeader>) headers) {
                                    headerMap.put(header.name, header.value);
                                }
                            }
                        }
                        if (headers != null) {
                            Collections.unmodifiableList(headers);
                        }
                        // 401 and 403 are retried as auth errors, other 4xx codes fail at once as
                        // client errors, and any remaining code (such as 5xx) fails at once as
                        // transient.
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw new ClientRequestError();
                            }
                            throw new TransientNetworkError();
                        }
                        error = new AuthError();
                        reason = "auth";
                    } else {
                        error = new TransientNetworkError();
                        reason = "network";
                    }
                }

                // Each retry bumps the count and doubles the timeout (for example 2500 to 5000
                // ms). Once the count passes 1, the classified error is thrown and marked as a
                // give-up with the timeout that was in force.
                int timeout = retryPolicy.timeoutMs;
                try {
                    int retries = ++retryPolicy.retryCount;
                    retryPolicy.timeoutMs = (int) (float) timeout + timeout;
                    if (retries > 1) {
                        throw error;
                    }
                } catch (NetworkRequestError giveUp) {
                    request.addMarker(reason + "-timeout-giveup [timeout=" + timeout + "]");
                    throw giveUp;
                }
                // Marks the retry with the pre-doubling timeout, then the loop sends the request
                // again.
                request.addMarker(reason + "-retry [timeout=" + timeout + "]");
            }
        } catch (Throwable thrown) {
            // The original exception escapes unwrapped, even a checked one, because sneakyThrow
            // throws it as an unchecked type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public JSONObject getJsonState() {
        return null;
    }

    @Override
    public void onDismissed(Bundle data) {
        RemoteFullScreenCallback callback = (RemoteFullScreenCallback) this.delegate;
        if (callback != null) {
            try {

                callback.onDismissed(data);
            } catch (RemoteException e) {
                AdLog.error("RemoteException in onDismissed", e);
            }
        }
    }



    /**
     * Kind 5 delivers a permission-request result to the oldest pending fragment request. Every
     * other kind treats the delegate as a billing proxy activity and forwards an external-offer
     * result to its receiver.
     */
    @Override
    public void onActivityResult(Object map) {

        switch (this.kind) {

            case 5:
                Map results = (Map) map;
                FragmentRegistry registry = (FragmentRegistry) this.delegate;

                // Keys and values come from the same map, so their iteration orders match and
                // index i pairs a permission with its grant.
                String[] permissions = (String[]) results.keySet().toArray(new String[0]);
                ArrayList<Boolean> grants = new ArrayList(results.values());
                int[] grantResults = new int[grants.size()];
                for (int i = 0; i < grants.size(); i++) {
                    // Grants become 0 and denials -1; for example {A: true, B: false} gives
                    // grantResults [0, -1].
                    grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
                }

                // pollFirst removes the request, so each result consumes exactly one pending entry
                // even when the fragment is no longer found.
                PendingFragmentRequest request = (PendingFragmentRequest) registry.pendingRequests.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                String who = request.fragmentWho;
                Fragment fragment = registry.fragmentStore.findByWho(who);
                if (fragment == null) {
                    Log.w("FragmentManager",
                            "Permission request result delivered for unknown Fragment " + who);
                    return;
                }
                fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
                return;

            default:


                final ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
                ActivityResultData resultData = (ActivityResultData) map;

                final Intent intent = resultData.data;
                final int resultCode = resultData.resultCode;

                Bundle extras = intent == null ? null : intent.getExtras();

                // A result code other than -1 still continues, but the extras are tagged with an
                // error reason and details. An extras Bundle is created when the intent had none.
                if (resultCode != -1) {
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    BillingLog.warn("ProxyBillingActivityV2",
                            "External offer flow finished with resultCode: " + resultCode);
                    extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
                    extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                            "External offer flow finished with error resultCode: " + resultCode);
                }


                // The forwarded code comes from the intent's billing response, not from the
                // activity result code.
                final int responseCode = BillingLog.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;

                ResultReceiver resultReceiver = proxyBillingActivityV2.H;


                if (resultReceiver == null) {
                    BillingLog.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
                } else {
                    resultReceiver.send(responseCode, extras);
                }
                if (responseCode != 0) {
                    BillingLog.warn("ProxyBillingActivityV2",
                            "External offer flow finished with billing responseCode: " + responseCode);
                }
                // The activity finishes on every path, even when no receiver was set.
                proxyBillingActivityV2.finish();
                return;


        }
    }

    /**
     * Kind 1 refuses to open the presenter's own menu and otherwise lets the outer callback
     * decide, returning false when there is none. Other kinds notify the window callback and
     * always report that the menu was handled.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {

        switch (this.kind) {

            case 1:
                MenuPresenter presenter = (MenuPresenter) this.delegate;
                if (menu == presenter.menu) {
                    return false;
                }
                MenuItemModel item = ((SubMenuModel) menu).item;
                MenuPresenterCallback callback = presenter.callback;
                if (callback != null) {
                    return callback.onOpenSubMenu(menu);
                }
                return false;

            default:
                Window.Callback windowCallback = ((WindowDelegate) this.delegate).window.getCallback();
                if (windowCallback != null) {
                    windowCallback.onMenuOpened(108, menu);
                }
                return true;
        }
    }

    /**
     * Sends the stored delegate to a listener whose type depends on kind: an item for 20, a status
     * for 21, and a request info for any other kind.
     */
    @Override
    public void dispatchResult(Object listener) {
        switch (this.kind) {
            case 20:
                ((ItemListener) listener).onItem((ParcelableItem) this.delegate);
                break;

            case 21:
                ((StatusListener) listener).onStatus((StatusInfo) this.delegate);
                break;

            default:
                ((RequestListener) listener).onRequest((RequestInfo) this.delegate);
                break;
        }
    }


    /**
     * Kinds other than 1 hand the menu to the window delegate to close its panel.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {

        switch (this.kind) {
            // Closing a submenu first closes its whole root menu before the outer
            // callback hears of the change.
            case 1:
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuPresenterCallback callback = ((MenuPresenter) this.delegate).callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                    return;
                }
                return;

            default:
                ((WindowDelegate) this.delegate).closePanel(menu);
        }
    }


    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.delegate).getClip();
    }

    /**
     * Success counterpart of `onFailure`: kind 19 marks completion, kind 24 schedules a snapshot
     * task, kind 26 completes the tracker, and any other kind passes the result to the session's
     * listener.
     */
    @Override
    public void handleResult(Object result) {
        switch (this.kind) {

            case 19:
                ((CompletionHolder) this.delegate).target.setCompleted(true);
                return;

            // Only the first list element is used. An empty list or a wrong element type is caught
            // and reported only when the flag is on; a null first element is ignored without a
            // report.
            case 24:
                List list = (List) result;
                RuntimeException failure;
                try {
                    NativeAdSnapshot snapshot = (NativeAdSnapshot) list.get(0);
                    if (snapshot == null) {
                        return;
                    }
                    DisplayTracker tracker = (DisplayTracker) this.delegate;
                    SnapshotTask task = new SnapshotTask(snapshot, 5);
                    tracker.executor.execute(task);
                    return;
                } catch (IndexOutOfBoundsException | ClassCastException e) {
                    failure = e;
                }
                if (((Boolean) FlagRegistry.instance.values.get(Flags.omidNativeDisplayExp)).booleanValue()) {
                    AdServices.instance.crashReporter.report("omid native display exp", failure);
                }
                return;

            // Mirrors the kind-26 failure path under the same lock, but records success with an
            // empty message and dispatches the string result on the tracker's executor instead of
            // failing the future.
            case 26:
                synchronized (this) {
                    String str = (String) result;
                    InitializationTracker ctx = (InitializationTracker) this.delegate;
                    ctx.completed = true;
                    AdServices.instance.getClass();
                    ctx.updateStatus("com.google.android.gms.ads.MobileAds",
                            (int) (SystemClock.elapsedRealtime() - ctx.startTime), "", true);
                    ctx.executor.execute(new DispatchTask(5, this, str));
                    return;
                }

            default:
                ((AdSessionHolder) this.delegate).listener.onLoaded((LoadResult) result);
                break;
        }
    }


    /**
     * Pairs the kind's RemoteItemWrapper delegate with the shared background executor, which must
     * be non-null.
     */
    @Override
    public Object createSession() {
        ListeningExecutor executor = SharedExecutors.background;
        NullChecks.requireNonNull(executor);
        return new RemoteItemSession((RemoteItemWrapper) this.delegate, executor);
    }

    /**
     * A failure to reach the remote callback is logged and swallowed, so the caller never sees it.
     */
    @Override
    public void submitToken(SignalResult signal) {


        try {
            ((RemoteSignalCallback) this.delegate).onResult(signal.toParcel());
        } catch (RemoteException e) {

            AdLog.error("", e);

        }
    }

    /**
     * Builds a two-element renderer array: a playback view backed by a controller, and a secondary
     * renderer built from handler and listener settings.
     */
    public MediaRenderer[] createRenderers(Handler handler, RendererListener configListener, RendererListener viewListener) {
        Context context = ((PlayerHost) this.delegate).context;
        PlayerBuilder builder = new PlayerBuilder(context);
        // The builder is marked as built as soon as it is created and checked.
        StateChecks.checkState(!builder.built);
        builder.built = true;
        // A missing track selector is replaced with one that has no filters.
        if (((TrackChooser) builder.trackSelector) == null) {
            TrackFilter[] filters = new TrackFilter[0];
            builder.trackSelector = new TrackChooser(filters);
        }
        ComponentConfig config = (ComponentConfig) builder.meterConfig;
        SharedStateHolder sharedStateHolder = (SharedStateHolder) builder.sharedState;
        // Without a component config, one is assembled from the context, a shared state holder
        // (created if none is set), the profile and default checks. If a config already exists,
        // separately set shared state or clock is rejected.
        if (config == null) {
            if (sharedStateHolder == null) {
                builder.sharedState = new SharedStateHolder(context, 8);
            }
            if (((ClockSource) builder.clock) == null) {
                builder.clock = ClockSource.system;
            }
            TripleHolder holder = new TripleHolder();
            holder.first = context != null ? context.getApplicationContext() : null;
            if (context == null) {
                holder.second = PerformanceProfile.standard;
            }
            PerformanceProfile profile = context != null ? null : (PerformanceProfile) builder.profile;
            Context appContext = (Context) holder.first;
            if (appContext == null) {
                holder.second = profile;
            }
            holder.third = (SharedStateHolder) builder.sharedState;
            if (((SharedStateHolder) holder.third) == null) {
                holder.third = new SharedStateHolder(appContext, 8);
            }
            // The config gets a callback only when it has a context.
            ComponentConfig newBuilder = new ComponentConfig(0);
            Context configContext = (Context) holder.first;
            newBuilder.context = configContext;
            SharedStateHolder sharedStateHolder2 = (SharedStateHolder) holder.third;
            sharedStateHolder2.getClass();
            newBuilder.sharedState = sharedStateHolder2;
            newBuilder.profile = (PerformanceProfile) holder.second;
            newBuilder.callback = configContext != null ? new TaggedCallback(14, newBuilder) : null;
            newBuilder.checks = ProtoChecks.defaults;
            builder.meterConfig = newBuilder;
        } else {
            StateChecks.checkState(sharedStateHolder == null);
            StateChecks.checkState(((ClockSource) builder.clock) == null);
        }
        PlaybackController controller = new PlaybackController(builder);
        DeviceInfoReader deviceInfo = new DeviceInfoReader(context, false);
        PlaybackView view = new PlaybackView(context, deviceInfo, handler, viewListener, controller);
        RendererConfig rendererConfig = new RendererConfig();
        rendererConfig.context = context;
        rendererConfig.deviceInfo = new DeviceInfoReader(context, false);
        rendererConfig.handler = handler;
        rendererConfig.listener = configListener;
        // The handler and listener must both be null or both set; passing a handler without a
        // listener, or the reverse, fails this check.
        StateChecks.checkState(!rendererConfig.built);
        Handler handler2 = (Handler) rendererConfig.handler;
        StateChecks.checkState((handler2 == null && (RendererListener) rendererConfig.listener == null)
                || (handler2 != null && (RendererListener) rendererConfig.listener != null));
        rendererConfig.built = true;
        return new MediaRenderer[]{view, new SecondaryRenderer(rendererConfig)};
    }

    /**
     * Removes both stored gpid keys while holding the class lock, so the removal does not overlap
     * `getInstance` creating the shared object.
     */
    public void clearGpidState() {
        synchronized (TaggedDelegate.class) {

            StoreDelegate store = (StoreDelegate) this.delegate;
            store.removeKey("vendor_scoped_gpid_v2_id");
            store.removeKey("vendor_scoped_gpid_v2_creation_time");


        }
    }

    /**
     * The holder is released before the optional report, so the release happens even when
     * reporting is off.
     */
    public void onPreconnectFailed(RemoteException exception) {
        ((TripleHolder) this.delegate).release();
        if (((Boolean) FlagRegistry.instance.values.get(Flags.reportPreconnectErrors)).booleanValue()) {
            AdServices.instance.crashReporter.report("Preconnect Remote", exception);
        }
    }

    /**
     * Entries are keyed by their first time. An entry with no times, or whose first time is
     * already present, is dropped, so the first entry for a start time wins.
     */
    public void addEntry(SegmentIndex entry) {
        long[] times = entry.times;
        if (times.length <= 0) {
            return;
        }
        Map map = (LinkedHashMap) this.delegate;
        if (map.containsKey(times[0])) {
            return;
        }
        map.put(times[0], entry);

    }

    /**
     * Kind 15 signals readiness to the host, and kind 25 drops the video media view asset under
     * the controller's lock. Any other kind sends a partial-render event only while its flag is
     * on.
     */
    @Override
    public void notifyReady() {
        switch (this.kind) {
            case 15:
                ((PlaybackHost) this.delegate).callbacks.onReady();
                return;

            case 25:
                NativeAdController controller = ((NativeAdHolder) this.delegate).controller;
                if (controller != null) {
                    synchronized (controller) {
                        controller.assetRegistry.removeAsset("_videoMediaView");
                    }

                }
                return;

            default:
                if (((Boolean) FlagRegistry.instance.values.get(Flags.reportPartialRender)).booleanValue()) {
                    LoggedEvent event = ((EventLoggerFactory) ((TripleHolder) this.delegate).third).newEvent();
                    event.put("action", "ptard");
                    event.put("ptard", "r");
                    event.send();
                }
                return;
        }
    }

    /**
     * Passes the SEI payload and its presentation time to the reader, which writes to the outputs
     * held by the delegate.
     */
    @Override
    public void consume(long presentationTime, ParsableBuffer seiBuffer) {
        SeiReader.consume(presentationTime, seiBuffer, (SampleOutput[]) ((SeiOutputs) this.delegate).outputs);
    }

    /**
     * Concatenates the sizes, offsets, durations and times of every stored entry in insertion
     * order into one index. For example, entries with times [0, 10] and [20, 30] merge to [0, 10,
     * 20, 30].
     */
    public SegmentIndex mergeEntries() {
        ArrayList sizeArrays = new ArrayList();
        ArrayList offsetArrays = new ArrayList();
        ArrayList durationArrays = new ArrayList();
        ArrayList timeArrays = new ArrayList();
        for (SegmentIndex entry : (Collection<SegmentIndex>) ((LinkedHashMap) this.delegate).values()) {
            sizeArrays.add(entry.sizes);
            offsetArrays.add(entry.offsets);
            durationArrays.add(entry.durations);
            timeArrays.add(entry.times);
        }
        int[][] allSizes = (int[][]) sizeArrays.toArray(new int[sizeArrays.size()][]);
        // The element count is summed as a long, and the check requires it to survive a cast to
        // int before the merged array is allocated.
        long total = 0;
        for (int[] sizes : allSizes) {
            total += sizes.length;
        }
        int count = (int) total;
        StateChecks.checkArgument(total == count, "the total number of elements (%s) in the arrays must fit in an int", total);
        int[] mergedSizes = new int[count];
        int position = 0;
        for (int[] sizes : allSizes) {
            int length = sizes.length;
            System.arraycopy(sizes, 0, mergedSizes, position, length);
            position += length;
        }
        // The long arrays are concatenated in the same entry order as the sizes, so index i refers
        // to the same sample in all four arrays.
        long[] offsets = LongArrays.concat((long[][]) offsetArrays.toArray(new long[offsetArrays.size()][]));
        long[] durations = LongArrays.concat((long[][]) durationArrays.toArray(new long[durationArrays.size()][]));
        long[] times = LongArrays.concat((long[][]) timeArrays.toArray(new long[timeArrays.size()][]));
        return new SegmentIndex(mergedSizes, offsets, durations, times);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
