/*
 * Adapts many callback interfaces onto one object: the int kind picks the role and the Object
 * value holds that role's target, which each method casts to the type it needs. A method called on
 * a holder whose value has a different type fails with ClassCastException. The signal methods wait
 * on the initializer's ready future, run a task through FutureUtils.transform, and turn timeouts
 * and failures into fallback strings. Other paths hash slices of a shared ByteBuffer under its
 * lock, log profile install result codes and pass them to the receiver, and send events to an
 * EventHub while holding its lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.lorvero.app.MainActivity;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchHolder
        implements ConnectionReportCallback, ValueSource, InstanceFactory, SetupListener, DigestSource,
        EventCallback, ResultCallback, AsyncSupplier, InstallDiagnostics, ResultForwarder, ListenerAction,
        Resettable {

    /**
     * Kind-16 EventTask placed second in the factory array of each holder that the int constructor
     * builds in its default branch.
     */
    public static final EventTask EMPTY_FACTORY = new EventTask(16);
    public static DispatchHolder instance;
    public static final Object LOCK = new Object();


    /**
     * Kind 12 gets a new SparseIntArray, 13 a CopyOnWriteArrayList and 19 the immutable empty
     * list. Any other kind, including 0, gets the composite Holder. No other constructor runs this
     * switch.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                Object marker = Markers.SENTINEL;
                this.value = new SparseIntArray();
                break;
            case 13:
                this.value = new CopyOnWriteArrayList();
                break;
            case 19:
                this.value = Collections.emptyList();
                break;
            default:
                int level = NativeCheckConstants.level;
                MessageInfoFactory[] factories = new MessageInfoFactory[]{MessageInfoFactories.DEFAULT, EMPTY_FACTORY};
                // The default kind holds a kind-20 Holder over the default message info factories
                // and the empty factory.
                Holder composite = new Holder(20, factories);
                Charset charset = TextEncoding.CHARSET;
                this.value = composite;
                break;
        }
    }

    /**
     * Returns a kind-0 holder whose value starts null and registers it, wrapped in a kind-1
     * ConnectivityCallback, as the default network callback. If there is no ConnectivityManager
     * the holder comes back unregistered. A RuntimeException from registration is swallowed, so
     * the caller always gets a holder.
     */
    public static DispatchHolder registerNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        DispatchHolder result = new DispatchHolder(0, false);
        if (cm != null) {
            try {
                cm.registerDefaultNetworkCallback(new ConnectivityCallback(1, result));
            } catch (RuntimeException e) {
                // connectivity cannot be tracked; clear the stored state
                synchronized (DispatchHolder.class) {
                    result.value = null;
                }
            }
        }

        return result;
    }

    // selects which role this instance plays in each callback
    public final int kind;

    /**
     * Role target whose type depends on the constructor used. It is null for the (int, boolean)
     * constructor.
     */
    public Object value;

    public void onFailure(Throwable t) {
    }

    private void onError(Throwable error) {
    }

    @Override
    public void reset() {
    }

    /**
     * Requests a "BANNER" ad with an empty Bundle and returns the request's result as a future. A
     * NullPointerException anywhere in that chain becomes an already-failed future instead of
     * being thrown.
     */
    @Override
    public ResultFuture loadBanner() {
        AdRequester requester = (AdRequester) this.value;
        try {
            return (ResultFuture) requester.requestAd(requester.adContext, null, "BANNER", null, null, new Bundle())
                    .result.asFuture();
        } catch (NullPointerException e) {
            return FutureUtils.immediateFailure(e);
        }
    }

    public String fetchSignals(Context context) {
        SignalClient client = (SignalClient) this.value;

        TaskTracker tracker = client.tracker;
        MetricsRecorder metrics = client.metrics;

        long lastUpdate = client.lastUpdateMillis;
        boolean hasCache = client.hasCache;

        // Cached values are used only within the TTL. For example, with cacheTtlMillis 60000, data
        // updated 45000 ms ago gives true and 61000 ms gives false. Without a cache it is always
        // false.
        boolean forceLocal = hasCache && System.currentTimeMillis() - lastUpdate <= client.cacheTtlMillis;

        // The span is opened before the try, and the finally block ends it and finishes the
        // tracker on every exit path, including rethrows.
        MetricSpan span = metrics.startSpan(3);

        try {
            span.begin();
            SignalInitializer initializer = client.initializer;
            PendingFuture ready;
            // readyFuture is read under the initializer's lock. If it is null, the
            // NullPointerException reaches the Throwable branch, which marks the span failed and
            // rethrows it.
            synchronized (initializer) {
                ready = initializer.readyFuture;
                if (ready == null) {
                    throw new NullPointerException();
                }
            }
            // A fresh cache gets the shorter cachedTimeoutMillis wait, and any other case gets
            // timeoutMillis.
            return (String) FutureUtils.transform(ready, new SignalTask(15, client, context), InlineExecutor.INSTANCE)
                    .get(forceLocal ? client.cachedTimeoutMillis : client.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // On timeout with a fresh cache, the cached signals for lastUpdate are returned.
            // Otherwise code 56 is recorded and the string "17" is returned.
            if (forceLocal) {
                return ((CachedSignals) client.cachedSignals.obtain()).forTimestamp(lastUpdate);
            }
            metrics.record(56);
            return Integer.toString(17);
        } catch (ExecutionException e) {

            // The ExecutionException is unwrapped, so the span records the task's own failure when
            // there is one. The caller receives "3".
            Throwable cause = e.getCause();
            span.fail(cause != null ? cause : e);
            return Integer.toString(3);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption, then returns
            // the empty string.
            Thread.currentThread().interrupt();
            span.fail(e);
            return "";
        } catch (Throwable t) {
            span.fail(t);
            throw t;
        } finally {
            span.end();
            tracker.finish();
        }
    }

    /**
     * Works like fetchSignals but uses span 5 and a ViewSignalTask carrying s and view. It has no
     * cache path, so every timeout records 58 and returns "17".
     */
    public String fetchViewSignals(Context context, String s, View view) {
        SignalClient client = (SignalClient) this.value;

        TaskTracker tracker = client.tracker;
        MetricsRecorder metrics = client.metrics;

        MetricSpan span = metrics.startSpan(5);
        try {
            span.begin();
            SignalInitializer initializer = client.initializer;
            PendingFuture ready;
            synchronized (initializer) {
                ready = initializer.readyFuture;
                if (ready == null) {
                    throw new NullPointerException();
                }
            }
            return (String) FutureUtils.transform(ready, new ViewSignalTask(client, context, s, view, 8),
                    InlineExecutor.INSTANCE).get(client.timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            metrics.record(58);
            return Integer.toString(17);
        } catch (ExecutionException e) {

            Throwable cause = e.getCause();
            span.fail(cause != null ? cause : e);
            return Integer.toString(3);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            span.fail(e);
            return "";
        } catch (Throwable t) {
            span.fail(t);
            throw t;
        } finally {
            span.end();
            tracker.finish();
        }
    }

    /**
     * Passes the event to the recorder's delegate. When the reference yields null, the event is
     * dropped and code 54 is recorded.
     */
    public void dispatchTouch(MotionEvent motionEvent) {
        TouchRecorder recorder = ((SignalClient) this.value).touchRecorder;
        TouchDelegate delegate = (TouchDelegate) recorder.delegateRef.get();
        if (delegate != null) {
            delegate.onTouch(motionEvent);
            return;
        }

        recorder.metrics.record(54);
    }

    @Override
    public void dispatchResult(ConnectionStatus result) {
        boolean success = result.errorCode == 0;
        ServiceClient client = (ServiceClient) this.value;
        if (success) {
            client.requestService(null, client.scopes());
            return;
        }
        FailureListener listener = client.failureListener;
        if (listener != null) {
            listener.onFailure(result);
        }
    }

    @Override
    public void sendResult(ResultEnvelope envelope) {
        try {
            ((RemoteCallback) this.value).onResult(envelope.unwrap());
        } catch (RemoteException e) {
            Logger.error("", e);
        }
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((ValueSource) this.value).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        ErrorLog.nullResult("Cannot return null from a non-@Nullable " +
                "@Provides method");

        return null;
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        ByteBuffer slice;
        synchronized (byteBuffer) {
            int start = (int) offset;
            byteBuffer.limit(start + length);
            byteBuffer.position(start);
            slice = byteBuffer.slice();
        }
        for (MessageDigest digest : digests) {
            // Each digest consumes the slice, so the slice is rewound before each update. That way
            // every digest sees the same bytes.
            slice.position(0);
            digest.update(slice);
        }
    }

    @Override
    public long size() {
        return ((ByteBuffer) this.value).capacity();
    }

    @Override
    public ManagedInstance create(Class cls, CreationArgs args) {
        DefaultInstance instance = null;
        for (InstanceInitializer initializer : (InstanceInitializer[]) this.value) {
            if (initializer.type.equals(cls)) {
                instance = new DefaultInstance();
            }
        }
        if (instance != null) {
            return instance;
        }

        ErrorLog.invalidArgument("No initializer set for given class " + cls.getName());
        return null;
    }

    @Override
    public void handleError(Throwable error) {
        switch (this.kind) {
            case 16:
                EventDispatcher hub = (EventHub) this.value;
                String message = error.getMessage();
                synchronized (hub) {
                    hub.dispatchEvent(new ErrorEvent(message, 6));
                }
                return;
            case 24:
                ((AtomicInteger) ((LoadState) this.value).status).set(-1);
                return;
            default:
                return;
        }
    }

    @Override
    public void handleValue(Object obj) {
        switch (this.kind) {
            case 16:
                EventDispatcher hub = (EventHub) this.value;
                UpdatePayload payload = (UpdatePayload) obj;
                synchronized (hub) {
                    // The kind-29 wrapper falls into the default branch of applyToTarget, which
                    // passes the payload to each listener's onUpdate.
                    hub.dispatchEvent(new DispatchHolder(29, payload));
                }
                return;
            case 24:
                ((AtomicInteger) ((LoadState) this.value).status).set(1);
                return;
            case 25:
                ImpressionReporter reporter = (ImpressionReporter) this.value;

                UrlBuilder builder = reporter.urlBuilder;
                ChannelStatus status = reporter.channelStatus;
                ImpressionConfig config = reporter.config;
                // The obj argument must be a String here, and it is passed to buildUrls together
                // with the config's URLs.
                ArrayList urls = builder.buildUrls(status, config, false, "", (String) obj, config.urls, null, null);
                // Submits with mode 2 when the reporter's source flag is enabled in the current
                // AdConfig, and mode 1 otherwise.
                int mode = AdConfig.current.flags.isEnabled(reporter.source) ? 2 : 1;
                reporter.sink.submit(mode, urls);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ((Session) this.value).controller.refresh();
                return;
        }
    }

    @Override
    public void onEvent(EventPayload payload) {
        ((Notifier) this.value).notifyDone();
    }

    @Override
    public void logResultCode(int resultCode, Object diagnostic) {
        String message;
        switch (resultCode) {
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            // For codes 6, 7 and 8, diagnostic must be a Throwable or null, or the cast fails
            // before anything is logged.
            Log.e("ProfileInstaller", message, (Throwable) diagnostic);
        } else {
            Log.d("ProfileInstaller", message);
        }

        ((ProfileInstallReceiver) this.value).setResultCode(resultCode);
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onInstallEvent(BillingOutcome result) {
        MainActivity mainActivity = (MainActivity) this.value;
        if (result.responseCode == 0) {
            int state = MainActivity.launchState;

            mainActivity.launchPurchase();
            mainActivity.reconnectBilling();
        }
    }

    @Override
    public void applyToTarget(Object target) {
        switch (this.kind) {
            case 27:
                ((ChannelListener) target).onStatus((ChannelStatus) this.value);
                return;
            case 28:
                ((ConfigListener) target).onConfig((ConfigData) this.value);
                return;
            default:
                ((UpdateListener) target).onUpdate((UpdatePayload) this.value);
                return;
        }
    }

    /**
     * Sets only the kind, so value stays null. registerNetwork uses this constructor.
     */
    public DispatchHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Stores the given value directly, with none of the kind-based setup done by the int
     * constructor.
     */
    public DispatchHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 4 serves dispatchResult. A null client fails here rather than later in the callback.
     */
    public DispatchHolder(ServiceClient client) {
        this.kind = 4;
        Objects.requireNonNull(client);
        this.value = client;
    }

    /**
     * Stores a slice, so updateDigests offsets count from the buffer's position at this call. The
     * holder's position and limit changes also do not move the caller's buffer.
     */
    public DispatchHolder(ByteBuffer buffer) {
        this.kind = 17;
        this.value = buffer.slice();
    }

    /**
     * Only the callback is kept, for sendResult under kind 23.
     */
    public DispatchHolder(CallbackOwner owner, RemoteCallback callback) {
        this.kind = 23;
        this.value = callback;
    }

    /**
     * Kind 1 holds the SignalClient taken from the new component's client provider, which the
     * fetch and touch methods cast value to.
     */
    public DispatchHolder(Context context, SignalConfig config, SignalOptions options) {
        this.kind = 1;
        Objects.requireNonNull(context);
        Objects.requireNonNull(config);
        SignalComponent component = new SignalComponent(config, context, options);
        this.value = (SignalClient) ((LazyValue) component.clientProvider).obtain();
    }

}
