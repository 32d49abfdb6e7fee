/*
 * Carries a numeric kind and two untyped operands, and when run performs one small action chosen
 * by that kind, casting the operands to the types that action expects. The constructors only fill
 * the three final fields; run reads them and switches, with two private helpers for the longest
 * actions. The actions include posting a transformed state to a handler thread, chaining task
 * continuations, starting mediation adapters from a JSON response, forwarding load failures to
 * listeners, copying a stream into a file descriptor, binding a service and adding monitoring
 * events to a bounded batch. Operands of the wrong type for a kind fail with ClassCastException
 * only when run executes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several small tasks, chosen by kind, on the two stored objects.
public final class DispatchTask implements Runnable {
    /**
     * Selects the action in run: values 0 to 28 have their own cases, and any other value,
     * negatives included, falls to the audio-routing action in the default branch.
     */
    public final int kind;
    /**
     * First operand, whose expected type depends on kind, for example a StateUpdater for kind 0 or
     * a LoadError for kind 18.
     */
    public final Object first;
    /**
     * Second operand, also typed by kind, for example the StateTransform for kind 0 or the
     * PreloadManager for kind 18.
     */
    public final Object second;

    @Override
    public final void run() {
        // Every case ends in a return, so no action falls through into the next one.
        switch (this.kind) {
            case 0:
                StateUpdater updater = (StateUpdater) this.first;
                // The transform's result replaces the stored state before anything is posted, so
                // the posted task carries the new state.
                updater.state = ((StateTransform) this.second).apply(updater.state);
                StateChangeTask changeTask = new StateChangeTask(2, updater, updater.state);
                HandlerWrapper callbackHandler = (HandlerWrapper) updater.callbackHandler;
                // Posting is skipped when the handler's looper thread is no longer alive, because
                // the task could never run there; the state has still been updated.
                if (!callbackHandler.handler.getLooper().getThread().isAlive()) {
                    return;
                }
                callbackHandler.post(changeTask);
                return;
            case 1:
                ((EventDispatcher) this.first).dispatch((DispatchedEvent) this.second);
                return;
            case 2:
                // Reports impressions for a native ad only once its view has been set; a null view
                // reports nothing.
                ViewBinder binder = (ViewBinder) this.first;
                ViewGroup viewGroup = (ViewGroup) this.second;
                AdConfig adConfig = binder.config;
                ImpressionReporter reporter = binder.reporter;
                NativeAd nativeAd = binder.nativeAd;
                View adView;
                // The ad view is read while holding the native ad's monitor.
                synchronized (nativeAd) {
                    adView = nativeAd.adView;
                }
                if (adView != null) {
                    // hasContainer tells the reporter whether a view group was supplied; a null
                    // group is still reported, with false.
                    boolean hasContainer = viewGroup != null;
                    // Template types 1 and 2 are reported under their own number, type 6 is
                    // reported as both "2" and then "1", and any other type reports nothing.
                    if (nativeAd.getTemplateType() == 2 || nativeAd.getTemplateType() == 1) {
                        reporter.report(adConfig.identifier, String.valueOf(nativeAd.getTemplateType()), hasContainer);
                        return;
                    } else if (nativeAd.getTemplateType() == 6) {
                        reporter.report(adConfig.identifier, "2", hasContainer);
                        reporter.report(adConfig.identifier, "1", hasContainer);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ContinuationListener continuationListener = (ContinuationListener) this.second;
                // resultTask receives either the continuation's failure or, through the listeners
                // attached below, the outcome of the task the continuation returns.
                TaskState resultTask = (TaskState) continuationListener.resultTask;
                TaskState nextTask;
                ListenerQueue listenerQueue;
                try {
                    // The continuation is given the completed task held in first and returns the
                    // next task whose outcome is passed on.
                    nextTask = (TaskState) ((TaskContinuation) continuationListener.continuation).then((TaskState) this.first);
                    listenerQueue = nextTask.listeners;
                } catch (TaskExecutionException executionException) {
                    // A TaskExecutionException wrapping an Exception is unwrapped so the result
                    // task fails with that cause; a null cause or a wrapped Error leaves the
                    // wrapper itself as the failure.
                    if (executionException.getCause() instanceof Exception) {
                        resultTask.setException((Exception) executionException.getCause());
                        return;
                    } else {
                        resultTask.setException(executionException);
                        return;
                    }
                } catch (Exception exception) {
                    resultTask.setException(exception);
                    return;
                }
                // Three listeners, all sharing this continuation listener and the default
                // executor, are added one at a time in the order flag 1, continuation, flag 0, and
                // the task's listeners are flushed after each addition.
                TaskExecutor defaultExecutor = ExecutorRegistry.defaultExecutor;
                listenerQueue.add(new CompletionListener(defaultExecutor, continuationListener, 1));
                nextTask.flushListeners();
                listenerQueue.add(new ContinuationListener(defaultExecutor, continuationListener));
                nextTask.flushListeners();
                listenerQueue.add(new CompletionListener(defaultExecutor, continuationListener, 0));
                nextTask.flushListeners();
                return;
            case 4:
                ((ResultNotifier) this.first).callback.onResult((String) this.second, null);
                return;
            case 5:
                // Parses the response, starts every adapter listed under
                // initializer_settings.config, and combines their timed results so a completion
                // task can run for the whole set.
                AdapterInitializer initializer = (AdapterInitializer) ((ServiceHolder) this.first).target;
                String response = (String) this.second;
                // This trace spans the whole initialization; it is handed to the completion task
                // on success and recorded with the error when parsing fails.
                TraceEvent trace = TraceEvent.create(initializer.context, 5);
                trace.start();
                try {
                    ArrayList futures = new ArrayList();
                    // A response that is not a JSON object, or lacks either nested key, throws
                    // JSONException here, before any adapter has been started.
                    JSONObject settings = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = settings.keys();
                    while (keys.hasNext()) {
                        String adapterName = keys.next();
                        TraceEvent adapterTrace = TraceEvent.create(initializer.context, 5);
                        adapterTrace.start();
                        adapterTrace.setName(adapterName);
                        // The lock, settable result, start time and per-adapter trace are shared
                        // by the timeout listener and the init callback created below.
                        Object lock = new Object();
                        SettableResult result = new SettableResult();
                        // The result is bounded by a timeout read in seconds from a flag and
                        // scheduled on the initializer's scheduler; for example, a flag value of
                        // 30 limits the wait on this adapter to 30 seconds.
                        TimedFuture timedFuture = FutureHelpers.withTimeout(result, ((Long) FlagRegistry.instance.store.get(Flags.ADAPTER_INIT_TIMEOUT)).longValue(), TimeUnit.SECONDS, initializer.scheduler);
                        initializer.eventLogger.onAdapterStart(adapterName);
                        initializer.statusTracker.onAdapterInitStarted(adapterName);
                        // Dereferences the services singleton, so a null instance throws
                        // NullPointerException here.
                        SdkServices.instance.getClass();
                        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                        // changes, so durations measured from this start time stay valid.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        timedFuture.addListener(new AdapterTimeoutListener(elapsedRealtime, lock, adapterName, result, initializer, adapterTrace), initializer.listenerExecutor);
                        futures.add(timedFuture);
                        AdapterInitCallback callback = new AdapterInitCallback(elapsedRealtime, lock, adapterName, result, initializer, adapterTrace);
                        // optJSONObject returns null when the adapter's value is missing or not an
                        // object, in which case the adapter starts with no format configs.
                        JSONObject adapterSettings = settings.optJSONObject(adapterName);
                        ArrayList formatConfigs = new ArrayList();
                        if (adapterSettings != null) {
                            try {
                                // Each data entry becomes one format config: its format string,
                                // empty if absent, and a bundle holding each data value as a
                                // string; a JSONException, such as a missing data array, stops
                                // parsing and keeps the configs already collected.
                                JSONArray dataArray = adapterSettings.getJSONArray("data");
                                int i = 0;
                                while (i < dataArray.length()) {
                                    JSONObject entry = dataArray.getJSONObject(i);
                                    String format = entry.optString("format", "");
                                    JSONObject entryData = entry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (entryData != null) {
                                        Iterator<String> dataKeys = entryData.keys();
                                        while (dataKeys.hasNext()) {
                                            String key = dataKeys.next();
                                            bundle.putString(key, entryData.optString(key, ""));
                                        }
                                    }
                                    formatConfigs.add(new AdapterFormatConfig(bundle, format));
                                    i++;
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                        // The adapter is given status 0 with an empty description before its
                        // creation is attempted.
                        initializer.updateAdapterStatus(adapterName, 0, "", false);
                        try {
                            // The adapter is created with an empty JSON object; the parsed format
                            // configs go to the init task instead, which runs on the init
                            // executor.
                            MediationAdapter adapter = initializer.adapterFactory.create(adapterName, new JSONObject());
                            Executor executor = initializer.initExecutor;
                            AdapterInitTask initTask = new AdapterInitTask(initializer, adapterName, callback, adapter, formatConfigs);
                            executor.execute(initTask);
                        } catch (AdapterCreationException creationException) {
                            try {
                                String message = "Failed to create Adapter.";
                                // With the detailed-errors flag on, the exception message is
                                // appended after a space; the capacity of 26 plus the detail
                                // length fits the 25-character prefix and the space, and a null
                                // message appears as "null".
                                if (((Boolean) FlagRegistry.instance.store.get(Flags.DETAILED_ADAPTER_ERRORS)).booleanValue()) {
                                    String detail = String.valueOf(creationException.getMessage());
                                    StringBuilder sb = new StringBuilder(detail.length() + 26);
                                    sb.append("Failed to create Adapter.");
                                    sb.append(" ");
                                    sb.append(detail);
                                    message = sb.toString();
                                }
                                callback.onInitializationFailed(message);
                            } catch (RemoteException remoteException) {
                                // A RemoteException from the callback is only logged, and the loop
                                // goes on to the next adapter.
                                int logLevel = AdLog.level;
                                AdLog.logWarning("", remoteException);
                            }
                        }
                    }
                    // The futures are frozen into a list and combined without further flags, with
                    // a CombinerTask that binds the completion task to the listener executor.
                    FrozenList combined = FrozenList.copyOf(futures);
                    InitCompletionTask completionTask = new InitCompletionTask(7, initializer, trace);
                    ListenerExecutor listenerExecutor = initializer.listenerExecutor;
                    CombinedFuture combinedFuture = new CombinedFuture(combined, false, false);
                    combinedFuture.task = new CombinerTask(combinedFuture, completionTask, listenerExecutor);
                    combinedFuture.start();
                    return;
                } catch (JSONException jsonException) {
                    // Parsing failed before any adapter started: the failure is logged and passed
                    // to the status tracker, error handler and crash reporter, and the overall
                    // trace is recorded as unsuccessful.
                    AdLog.logError("Malformed CLD response", jsonException);
                    initializer.statusTracker.onInitFailed("MalformedJson");
                    InitEventLogger eventLogger = initializer.eventLogger;
                    // The event is built and appended while the event logger's monitor is held,
                    // and only when the logging flag is on.
                    synchronized (eventLogger) {
                        if (((Boolean) FlagRegistry.instance.store.get(Flags.LOG_ADAPTER_INIT_EVENTS)).booleanValue()) {
                            HashMap event = eventLogger.newEvent();
                            event.put("action", "aaia");
                            event.put("aair", "MalformedJson");
                            eventLogger.events.add(event);
                        }
                    }
                    initializer.errorHandler.handle(jsonException);
                    SdkServices.instance.crashReporter.report("AdapterInitializer.updateAdapterStatus", jsonException);
                    CuiMonitor monitor = initializer.monitor;
                    // The error and the success flag are set before build, so the recorded trace
                    // carries them.
                    trace.setError(jsonException);
                    trace.setSuccess(false);
                    monitor.record(trace.build());
                    return;
                }
            case 6:
                // Delivers the initializer's current adapter statuses to the listener; a
                // RemoteException is logged and dropped.
                InitializationListener initListener = (InitializationListener) this.second;
                AdapterInitializer adapterInitializer = (AdapterInitializer) this.first;
                try {
                    initListener.onInitializationCompleted(adapterInitializer.getStatuses());
                    return;
                } catch (RemoteException remoteException) {
                    int logLevel = AdLog.level;
                    AdLog.logWarning("", remoteException);
                    return;
                }
            case 7:
                OverlayContainer overlayContainer = (OverlayContainer) this.first;
                // The wrapped object is unwrapped and cast to a View before it is added to the
                // overlay's root layout.
                View overlayView = (View) ObjectUnwrapper.unwrap((WrappedObject) this.second);
                overlayContainer.rootLayout.addView(overlayView);
                return;
            case 8:
                // Attachment is tracked only when the flag is on and the SDK state reports view
                // tracking ready; otherwise nothing happens.
                if (((Boolean) FlagRegistry.instance.store.get(Flags.TRACK_VIEW_ATTACH)).booleanValue() && SdkState.instance.viewTrackingReady) {
                    View attachedView = (View) this.second;
                    ((ViewTracker) this.first).attach(attachedView);
                    return;
                }
                return;
            case 9:
                ViewTrackerGroup trackerGroup = (ViewTrackerGroup) this.first;
                View trackedView = (View) this.second;
                // Paused trackers are skipped, but the fallback is notified whether or not there
                // are trackers and whether or not they are paused.
                for (ViewTracker tracker : (Collection<ViewTracker>) trackerGroup.trackers.values()) {
                    if (!tracker.paused) {
                        tracker.delegate.onViewAttached(trackedView);
                    }
                }
                trackerGroup.fallback.onViewAttached(trackedView);
                return;
            case 10:
                // Registers, on the context in second, a receiver for the connectivity-change
                // broadcast bound to the network monitor in first.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ConnectivityReceiver receiver = new ConnectivityReceiver(7, (NetworkStateMonitor) this.first);
                ((Context) this.second).registerReceiver(receiver, intentFilter);
                return;
            case 11:
                // Kinds 11, 12 and 13 each pass a LoadError to an onAdFailedToLoad listener,
                // reached through a different holder in each case.
                AdLoadListener loadListener = (AdLoadListener) ((AdLoaderImpl) ((AdLoaderDelegate) ((ListenerHolder) this.first).target).impl).loadListener;
                loadListener.onAdFailedToLoad((LoadError) this.second);
                return;
            case 12:
                AdLoadRequest loadRequest = (AdLoadRequest) this.first;
                LoadError loadError = (LoadError) this.second;
                loadRequest.listener.onAdFailedToLoad(loadError);
                return;
            case 13:
                AdLoadCoordinator coordinator = (AdLoadCoordinator) ((ListenerHolder) this.first).target;
                coordinator.listener.onAdFailedToLoad((LoadError) this.second);
                return;
            case 14:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.second;
                InputStream inputStream = (InputStream) this.first;
                // Copy errors are ignored; both streams are always closed.
                try (InputStream input = inputStream;
                     OutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)) {
                    StreamUtil.copy(input, output, false);
                } catch (IOException ignored) {
                }
                return;
            case 15:
                SignalCallback signalCallback = ((SignalRequest) ((CallbackHolder) this.first).target).callback;
                SignalData signalData = (SignalData) this.second;
                // Wraps the signal data in a SignalResult and passes it to the callback of the
                // request held in first.
                signalCallback.onResult(new SignalResult(3, signalData));
                return;
            case 16:
                recordCuiEvent();
                return;
            case 17:
                PreloadScheduler scheduler = (PreloadScheduler) this.first;
                PreloadManager preloadManager = (PreloadManager) this.second;
                // A preload starts only when the scheduler is not stopped, nothing is pending and
                // the manager is ready; the next check is scheduled with the interval flag
                // whatever the outcome, even when stopped.
                if (!scheduler.stopped.get() && preloadManager.getPendingCount() == 0 && preloadManager.isReady()) {
                    preloadManager.preload();
                }
                scheduler.scheduleNext(((Long) FlagRegistry.instance.store.get(Flags.PRELOAD_CHECK_INTERVAL)).longValue());
                return;
            case 18:
                PreloadManager failedManager = (PreloadManager) this.second;
                LoadError preloadError = (LoadError) this.first;
                // Without a callback binder the failure is dropped; otherwise the ad unit id and
                // then the error are written to a parcel and sent as one-way transaction 3.
                BinderProxy callbackBinder = failedManager.callbackBinder;
                if (callbackBinder != null) {
                    try {
                        String unitId = failedManager.adUnitId;
                        Parcel parcel = callbackBinder.obtainData();
                        parcel.writeString(unitId);
                        ParcelUtil.writeParcelable(parcel, preloadError);
                        callbackBinder.transactOneway(parcel, 3);
                        return;
                    } catch (RemoteException remoteException) {
                        int logLevel = AdLog.level;
                        AdLog.logWarningMessage("Failed to call onAdFailedToPreload");
                        return;
                    }
                } else {
                    return;
                }
            case 19:
                Context context = (Context) this.first;
                LoggerRequest loggerRequest = (LoggerRequest) this.second;
                // Creates an event logger client for the context and stores it in the request's
                // result.
                EventLoggerClient loggerClient = EventLoggerClient.create(context, "GLAS");
                loggerRequest.result.set(loggerClient);
                return;
            case 20:
                IBinder serviceBinder = (IBinder) this.second;
                int stubVersion = LmdOverlayServiceStub.version;
                LmdOverlayService service = null;
                // A null binder leaves the service null; a binder from the same process returns
                // its local interface, and any other binder is wrapped in a proxy.
                if (serviceBinder != null) {
                    IInterface localInterface = serviceBinder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
                    if (localInterface instanceof LmdOverlayService) {
                        service = (LmdOverlayService) localInterface;
                    } else {
                        service = new LmdOverlayServiceProxy(serviceBinder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService", 4);
                    }
                }
                ServiceConnectionTask connectionTask = (ServiceConnectionTask) this.first;
                ServiceClient client = (ServiceClient) connectionTask.client;
                // The service is stored on the client first, because the linkToDeath step below
                // reads it back from there.
                client.service = service;
                ((ClientLogger) client.logger).debug("linkToDeath");
                try {
                    LmdOverlayService boundService = (LmdOverlayService) client.service;
                    if (boundService == null) {
                        throw new NullPointerException();
                    }
                    ((BinderProxy) boundService).remote.linkToDeath((ServiceDeathRecipient) client.deathRecipient, 0);
                } catch (RemoteException linkException) {
                    ((ClientLogger) ((ServiceClient) connectionTask.client).logger).error(linkException, "linkToDeath failed", new Object[0]);
                }
                ((ServiceClient) connectionTask.client).binding = false;
                // After binding is cleared, the queued tasks run in list order while the list's
                // monitor is held, then the list is emptied; the size is read once before the
                // loop.
                synchronized ((ArrayList) ((ServiceClient) connectionTask.client).pendingTasks) {
                    ArrayList pendingTasks = (ArrayList) ((ServiceClient) connectionTask.client).pendingTasks;
                    int size = pendingTasks.size();
                    int index = 0;
                    while (index < size) {
                        Object pendingTask = pendingTasks.get(index);
                        index++;
                        ((Runnable) pendingTask).run();
                    }
                    ((ArrayList) ((ServiceClient) connectionTask.client).pendingTasks).clear();
                }
                return;
            case 21:
                // A RuntimeException from the runnable is logged through the client's logger
                // instead of propagating; Errors still propagate.
                ServiceClient serviceClient = (ServiceClient) this.first;
                Runnable runnable = (Runnable) this.second;
                try {
                    runnable.run();
                    return;
                } catch (RuntimeException runtimeException) {
                    ((ClientLogger) serviceClient.logger).warn("error caused by ", new Object[]{runtimeException});
                    return;
                }
            case 22:
                ((AggregateFuture) this.first).complete((FrozenCollection) this.second);
                return;
            // Sets the bitmap drawable as the window background of the overlay's activity.
            case 23:
                ((AdOverlay) ((OverlayPresenter) this.first).overlay).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.second);
                return;
            case 24:
                // The finished task's result is copied into the continuation's result task while
                // the completion listener's lock is held.
                synchronized (((CompletionListener) this.second).lock) {
                    ContinuationListener resultListener = ((CompletionListener) this.second).listener;
                    Object value = ((TaskState) this.first).getResult();
                    ((TaskState) resultListener.resultTask).setResult(value);
                }
                return;
            case 25:
                PlaybackMetricsReporter metricsReporter = (PlaybackMetricsReporter) this.first;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.second;
                // Kinds 25 and 26 forward a playback state event or playback metrics to the
                // reporter's platform metrics session.
                metricsReporter.session.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 26:
                PlaybackMetricsReporter playbackReporter = (PlaybackMetricsReporter) this.first;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.second;
                playbackReporter.session.reportPlaybackMetrics(playbackMetrics);
                return;
            case 27:
                LoadCallback loadCallback = (LoadCallback) this.first;
                ((LoadTask) this.second).execute();
                // The callback is notified only after the load task's execute returns, so an
                // exception from execute skips the notification.
                loadCallback.notifyLoaded();
                return;
            case 28:
                sendAnalyticsEvent();
                return;
            default:
                AudioRoutingMonitor routingMonitor = (AudioRoutingMonitor) this.first;
                // A routing-change task is posted to the monitor's handler only when a routed
                // device is present; a null device posts nothing.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.second).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) routingMonitor.handler).post(new RoutingChangeTask(4, routingMonitor, routedDevice));
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Initializes the monitor once, on first use, then appends the event to its batch while the
     * batch is below its size limit.
     */
    private final void recordCuiEvent() {
        CuiMonitor monitor = (CuiMonitor) this.first;
        CuiEvent event = (CuiEvent) this.second;
        // initialized is set before the setup work, under a class-wide lock, so setup runs at most
        // once per monitor even if a step below fails.
        synchronized (CuiMonitor.initLock) {
            if (!monitor.initialized) {
                monitor.initialized = true;
                if (CuiMonitor.isEnabled()) {
                    try {
                        AppUtil appUtil = SdkServices.instance.appUtil;
                        // A failure to read the app id is reported, and setup continues with appId
                        // unchanged.
                        monitor.appId = AppUtil.getAppIdFromManifest(monitor.context);
                    } catch (RemoteException | RuntimeException e) {
                        SdkServices.instance.crashReporter.report("CuiMonitor.gettingAppIdFromManifest", e);
                    }
                    monitor.packageTimestamp = PackageTimes.getLastUpdateTime(monitor.context);
                    // The monitor itself is scheduled with the flag's interval, in milliseconds,
                    // as both the initial delay and the period; fixed delay counts from the end of
                    // each run, fixed rate from each scheduled start, so 60000 means a first run
                    // after one minute and one per minute after.
                    int flushInterval = ((Integer) FlagRegistry.instance.store.get(Flags.CUI_FLUSH_INTERVAL)).intValue();
                    if (((Boolean) FlagRegistry.instance.store.get(Flags.CUI_FIXED_DELAY)).booleanValue()) {
                        SharedExecutors.scheduler.scheduleWithFixedDelay(monitor, flushInterval, flushInterval, TimeUnit.MILLISECONDS);
                    } else {
                        SharedExecutors.scheduler.scheduleAtFixedRate(monitor, flushInterval, flushInterval, TimeUnit.MILLISECONDS);
                    }
                    if (((Boolean) FlagRegistry.instance.store.get(Flags.CUI_COLLECT_SIGNALS)).booleanValue()) {
                        monitor.signalCollector.collect();
                    }
                }
            }
        }
        // A null event only triggers the setup above; an event is dropped when monitoring is
        // disabled or the batch already holds the flag's maximum, so with a maximum of 500 the
        // 501st event is discarded.
        if (CuiMonitor.isEnabled() && event != null) {
            synchronized (CuiMonitor.eventLock) {
                ProtoBuilder eventsBuilder = monitor.eventsBuilder;
                if (((CuiEventBatch) eventsBuilder.instance).getEventCount() < ((Integer) FlagRegistry.instance.store.get(Flags.CUI_MAX_EVENTS)).intValue()) {
                    ProtoBuilder eventBuilder = CuiEventProto.newBuilder();
                    int eventType = event.eventType;
                    // Each setter here is preceded by copyOnWrite on the same builder, and any
                    // added field should follow the same pattern.
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setEventType(eventType);
                    boolean success = event.success;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setSuccess(success);
                    long timestamp = event.timestamp;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setTimestamp(timestamp);
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setDefaultPlatform();
                    String versionName = monitor.sdkInfo.versionName;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setSdkVersion(versionName);
                    String appId = monitor.appId;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setAppId(appId);
                    String osVersion = Build.VERSION.RELEASE;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setOsVersion(osVersion);
                    int apiLevel = Build.VERSION.SDK_INT;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setApiLevel(apiLevel);
                    int source = event.source;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setSource(source);
                    int errorCode = event.errorCode;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setErrorCode(errorCode);
                    long packageTimestamp = monitor.packageTimestamp;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setPackageTimestamp(packageTimestamp);
                    int connectionType = event.connectionType;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setConnectionType(connectionType);
                    String requestId = event.requestId;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setRequestId(requestId);
                    String adUnitId = event.adUnitId;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setAdUnitId(adUnitId);
                    String adapterName = event.adapterName;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setAdapterName(adapterName);
                    // The adapter version is looked up by adapter name and is an empty string when
                    // no status entry or version exists.
                    AdapterStatusEntry statusEntry = monitor.adapterStatuses.find(event.adapterName);
                    String adapterVersion = "";
                    if (statusEntry != null) {
                        AdapterVersion version = statusEntry.version;
                        if (version != null) {
                            adapterVersion = version.toString();
                        }
                    }
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setAdapterVersion(adapterVersion);
                    String adFormat = event.adFormat;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setAdFormat(adFormat);
                    int status = event.status;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setStatus(status);
                    String errorMessage = event.errorMessage;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setErrorMessage(errorMessage);
                    String mediationGroup = event.mediationGroup;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setMediationGroup(mediationGroup);
                    String placementId = event.placementId;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setPlacementId(placementId);
                    long latencyMillis = event.latencyMillis;
                    eventBuilder.copyOnWrite();
                    ((CuiEventProto) eventBuilder.instance).setLatencyMillis(latencyMillis);
                    // Recent events and collected signals are added only when their flags are on,
                    // and a null signals value or token is left unset.
                    if (((Boolean) FlagRegistry.instance.store.get(Flags.CUI_INCLUDE_RECENT_EVENTS)).booleanValue()) {
                        List recentEvents = monitor.recentEvents;
                        eventBuilder.copyOnWrite();
                        ((CuiEventProto) eventBuilder.instance).addAllRecentEvents((AbstractCollection) recentEvents);
                    }
                    if (((Boolean) FlagRegistry.instance.store.get(Flags.CUI_COLLECT_SIGNALS)).booleanValue()) {
                        SignalCollector signalCollector = monitor.signalCollector;
                        SignalBytes signals = signalCollector.signals;
                        String token = signalCollector.token;
                        if (signals != null) {
                            eventBuilder.copyOnWrite();
                            ((CuiEventProto) eventBuilder.instance).setSignals(signals);
                        }
                        if (token != null) {
                            eventBuilder.copyOnWrite();
                            ((CuiEventProto) eventBuilder.instance).setToken(token);
                        }
                    }
                    // The finished event is wrapped in an entry and appended to the shared batch
                    // builder, still under the event lock.
                    ProtoBuilder entryBuilder = CuiEventEntry.newBuilder();
                    entryBuilder.copyOnWrite();
                    ((CuiEventEntry) entryBuilder.instance).setEvent((CuiEventProto) eventBuilder.build());
                    eventsBuilder.copyOnWrite();
                    ((CuiEventBatch) eventsBuilder.instance).addEvent((CuiEventEntry) entryBuilder.build());
                }
            }
        }
    }

    /**
     * Once the release lock can be acquired, sends analytics event 1013, timed against the reading
     * period of the player's period queue.
     */
    private final void sendAnalyticsEvent() {
        PlayerReleaseTask releaseTask = (PlayerReleaseTask) this.first;
        ReleaseLock releaseLock = (ReleaseLock) this.second;
        // Waits until the lock is free before the event is sent.
        synchronized (releaseLock) {
        }
        String tag = PlayerLog.tag;
        AnalyticsDispatcher analytics = ((PlayerImpl) releaseTask.player).internal.analytics;
        analytics.sendEvent(analytics.createEventTime((MediaPeriodKey) analytics.periodQueue.readingPeriod), 1013, new AnalyticsEvent(13));
    }

    /**
     * Builds a kind-18 task; the getClass call makes a null manager throw NullPointerException
     * here at construction rather than later in run.
     */
    public DispatchTask(PreloadManager preloadManager, LoadError loadError) {
        this.kind = 18;
        this.first = loadError;
        preloadManager.getClass();
        this.second = preloadManager;
    }

    /**
     * The caller must pair the kind with operands of the types its case in run casts them to.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The task is stored as first and the host as second, the reverse of the parameter order.
     */
    public DispatchTask(PlayerTaskHost host, TaskState task, int kind) {
        this.kind = kind;
        this.second = host;
        this.first = task;
    }
}
