/*
 * One Runnable carries a kind code and two untyped slots, and run() casts the slots to whatever
 * that kind expects before doing one small action. These actions include notifying a listener,
 * handing work to an executor, reporting errors, completing a future, handling a sign-in reply and
 * draining a task batch. The constructors only fill the slots, so pairing a kind with the wrong
 * object types fails with a ClassCastException at run time, not at construction. Kinds above 27
 * take the default branch, which treats the slots as a payload listener and its payload. Kind 0
 * falls out of the switch and delivers a pending result to a callback.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbym;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class DispatchRunnable
implements Runnable {
    /**
     * Fixed at construction and selects the branch in both run and toString.
     */
    public final int kind;
    /**
     * Not final because kind 4 overwrites it with each next task it takes from its owner.
     */
    public Object first;
    public final Object second;

    /**
     * Sets up kind 20, which fetches advertising id info for the context and completes the future;
     * the factory argument is not stored.
     */
    public DispatchRunnable(AdIdTaskFactory factory, Context context, ResultFuture future) {
        this.kind = 20;
        this.first = context;
        this.second = future;
    }

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order differs from the three-argument constructor, with second before first,
     * and the boolean is ignored.
     */
    public DispatchRunnable(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Shared counter for the looping kinds: the list position in kinds 3 and 16, and the count
        // of tasks run in kind 4.
        int index = 0;
        switch (this.kind) {
            default: {
                PayloadListener listener = (PayloadListener)this.first;
                Object payload = this.second;
                // A listener failure is reported and logged, so the exception does not escape run.
                try {
                    listener.applyPayload(payload);
                }
                catch (Throwable throwable) {
                    AppSettings.instance.errorReporter.report("EventEmitter.notify", throwable);
                    Logger.error("Event emitter exception.", throwable);
                }
                return;
            }
            case 27: {
                JSONObject json = (JSONObject)this.first;
                String string = json.toString();
                // The capacity is the JSON length plus 31, the length of the fixed text around it:
                // 30 characters for "Calling AFMA_updateActiveView(" and 1 for ")". For the JSON
                // "{}" this gives 33.
                int length = string.length() + 31;
                String message = MessageUtils.join(new StringBuilder(length), "Calling AFMA_updateActiveView(", string, ")");
                int level = Logger.LOG_LEVEL;
                Logger.debug(message);
                ((AdWebView)this.second).sendMessage("AFMA_updateActiveView", json);
                return;
            }
            case 26: {
                AttributionTask task = (AttributionTask)this.first;
                Throwable throwable = (Throwable)this.second;
                ConfigKey configKey = ConfigKeys.REPORT_ALL_ATTRIBUTION;
                // The config flag chooses between two paths: when it is set, every error goes to
                // the full reporter, and otherwise it goes to the sampled reporter under its own
                // tag.
                boolean enabled = (Boolean)GlobalConfig.INSTANCE.store.get(configKey);
                Context context = task.context;
                if (enabled) {
                    ComponentHolder.reporter(context).report("AttributionReporting", throwable);
                    return;
                }
                ComponentHolder.sampledReporter(context).report("AttributionReportingSampled", throwable);
                return;
            }
            case 25: {
                ResourceFactory executor = ExecutorPool.WORKER;
                TaskOwner owner = (TaskOwner)this.first;
                Runnable runnable = (Runnable)this.second;
                // The runnable is not run here. It is wrapped with its owner in an IndexedTask and
                // handed to the worker executor.
                executor.execute(new IndexedTask(28, owner, runnable));
                return;
            }
            case 24: {
                VideoCommandSender sender = (VideoCommandSender)this.first;
                HashMap params = (HashMap)this.second;
                sender.target.dispatch("pubVideoCmd", params);
                return;
            }
            case 23: {
                SessionOwner owner = (SessionOwner)this.first;
                SessionCallback callback = new SessionCallback(20, owner);
                TrackingSessionHolder holder = (TrackingSessionHolder)this.second;
                // The holder lock makes the check and the clear atomic. The session is posted to
                // the UI thread with the callback, then removed from both the holder and the web
                // view, so a second run finds null and does nothing. If the web view is null, the
                // session is left in place.
                synchronized (holder) {
                    TrackingSession session = holder.session;
                    if (session != null) {
                        AdWebView webView = holder.webView;
                        if (webView != null) {
                            UiThreadRunner runner = AppSettings.instance.uiRunner;
                            UiThreadRunner.post(new SessionTask(11, session, callback));
                            holder.session = null;
                            webView.setSession(null);
                        }
                    }
                }
                return;
            }
            case 22: {
                VideoPlayerAdapter adapter = (VideoPlayerAdapter)this.first;
                String extra = (String)this.second;
                VideoEventListener listener = adapter.eventListener;
                // With no listener attached, the error is dropped without any log.
                if (listener == null) return;
                listener.dispatchEvent("error", "what", "ExoPlayerAdapter error", "extra", extra);
                return;
            }
            case 21: {
                Context context = (Context)this.first;
                JavaScriptBuilder builder = (JavaScriptBuilder)this.second;
                // The system audio manager is cached in a static field before the builder is
                // notified.
                AudioHolder.audioManager = (AudioManager)context.getSystemService("audio");
                builder.onReady();
                return;
            }
            case 20: {
                ResultFuture future = (ResultFuture)this.second;
                Exception exception;
                // The three expected failure types complete the future exceptionally and are
                // logged. Any other exception leaves run and leaves the future unset.
                try {
                    future.set(AdIdClient.getInfo((Context)this.first));
                    return;
                }
                catch (IOException ioException) {
                    exception = ioException;
                }
                catch (IllegalStateException illegalStateException) {
                    exception = illegalStateException;
                }
                catch (PlayServicesUnavailableException unavailableException) {
                    exception = unavailableException;
                }
                future.setException(exception);
                Logger.warnError("Exception while getting advertising Id info", exception);
                return;
            }
            case 19: {
                ScriptEvaluator evaluator = (ScriptEvaluator)this.first;
                String script = (String)this.second;
                evaluator.evaluate(script, null);
                return;
            }
            case 18: {
                OverlayLauncher launcher = AppSettings.instance.overlayLauncher;
                OverlayLauncher.launch(((zzbym)this.second).a, (AdOverlayInfoParcel)this.first, true, null);
                return;
            }
            case 17: {
                VariantHelper helper = (VariantHelper)this.first;
                BillingOutcome outcome = (BillingOutcome)this.second;
                // An exception from the setup listener is only logged, so it does not leave run.
                try {
                    ((BillingConnection)helper.client).setupListener.onInstallEvent(outcome);
                    return;
                }
                catch (Throwable throwable) {
                    BillingLogger.error("BillingClient", "Exception calling onBillingSetupFinished.", throwable);
                    return;
                }
            }
            case 16: {
                ConnectionCallback callback = (ConnectionCallback)this.first;
                ComponentHolder holder = (ComponentHolder)callback.owner;
                // The binder is converted to the service interface first, so the pending tasks run
                // further down already see holder.service set.
                holder.service = (IInterface)((BinderConverter)holder.binderAdapter).asInterface((IBinder)this.second);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                for (ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>)holder.callbacks) {
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                }
                if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                // A failed linkToDeath is only logged, and the connection still goes on as
                // connected, without a death notification.
                try {
                    ((IInterface)holder.service).asBinder().linkToDeath((DeathWatcher)holder.deathRecipient, 0);
                }
                catch (RemoteException remoteException) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", remoteException);
                }
                ComponentHolder owner = (ComponentHolder)callback.owner;
                // The connecting flag is cleared before the queued tasks run, while the pending
                // list is still locked.
                owner.connecting = false;
                synchronized ((ArrayList)owner.pendingTasks) {
                    ArrayList tasks = (ArrayList)owner.pendingTasks;
                    // The size is read once under the lock, so a task that appends to the list
                    // while it runs on this thread does not run, and the later clear() removes it
                    // anyway. Tasks run in insertion order.
                    int size = tasks.size();
                    while (index < size) {
                        Object task = tasks.get(index);
                        index++;
                        ((Runnable)task).run();
                    }
                    ((ArrayList)owner.pendingTasks).clear();
                }
                return;
            }
            case 15: {
                BillingConnection manager = (BillingConnection)this.first;
                QueryListener listener = (QueryListener)this.second;
                BillingOutcome timedOut = BillingOutcomes.TIMED_OUT;
                // On a timeout the failure is recorded on the connection, and the listener still
                // gets a reply: the TIMED_OUT outcome with an empty product list.
                manager.logFailure(24, 7, timedOut);
                ReadOnlyList emptyList = ImmutableLists.EMPTY;
                ProductList products = ProductList.EMPTY;
                listener.onResult(timedOut, new ResultWrapper(8, products));
                return;
            }
            case 14: {
                // Cancellation is passed in one direction only. A cancelled task cancels the
                // future with interruption, and otherwise nothing happens.
                if (((CancellableTask)this.first).isCancelled()) {
                    ((Future)this.second).cancel(true);
                }
                return;
            }
            case 13: {
                ConsentState consentState = (ConsentState)this.first;
                ConsentFormShower shower = (ConsentFormShower)this.second;
                AtomicReference reference = consentState.reference;
                // The consent state's AtomicReference goes into the response holder that is passed
                // to show.
                shower.show(new ResponseHolder(15, reference), new ErrorCallback(11));
                return;
            }
            // A null callback to evaluateJavascript means the script's result is discarded.
            case 12: {
                ((WebViewWrapper)((ScriptRunner)this.first).client).webView.evaluateJavascript((String)this.second, null);
                return;
            }
            case 11: {
                // Watchdog for slow work. A future that has already finished or been cancelled is
                // left alone. Otherwise it is cancelled with interruption, a warning is logged,
                // and the optional timeout action runs.
                Future future = (Future)this.first;
                if (future.isDone()) return;
                if (future.isCancelled()) return;
                Runnable onTimeout = (Runnable)this.second;
                future.cancel(true);
                BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout == null) return;
                onTimeout.run();
                return;
            }
            case 10: {
                // put may block. If it is interrupted, the request is not enqueued and the
                // thread's interrupt flag is set again so code further up still sees it.
                try {
                    ((RequestQueue)this.second).pending.put((QueuedRequest)this.first);
                }
                catch (InterruptedException interruptedException) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 9: {
                ConfigRequest request = (ConfigRequest)this.first;
                Executor executor = (ResourceFactory)this.second;
                AppSettings settings = AppSettings.instance;
                AppConfig config = settings.config;
                Context context = request.context;
                // If the config is not ready for this key and these params, only preparation
                // starts and this run ends without executing the request. Once it is ready, the
                // request goes to the given executor as a ConfigTask.
                if (!config.isReady(context, request.key, request.params)) {
                    settings.config.prepare(context, request.key, request.params);
                    return;
                }
                executor.execute(new ConfigTask(request, 4));
                return;
            }
            case 8: {
                Listener listener = (Listener)this.first;
                UpdateEvent event = (UpdateEvent)this.second;
                String tag = TimeUtil.TAG;
                ((PlayerService)listener.target).engine.listeners.broadcast(event);
                return;
            }
            case 7: {
                Listener listener = (Listener)this.first;
                ValueHolder holder = (ValueHolder)this.second;
                String tag = TimeUtil.TAG;
                PlayerService service = (PlayerService)listener.target;
                // The holder is posted to the engine queue wrapped in a QueuedTask, and the queue
                // is flushed right away instead of waiting for another flush.
                QueuedTask task = new QueuedTask(12, holder);
                TaskQueue queue = service.engine.queue;
                queue.post(25, task);
                queue.flush();
                return;
            }
            case 6: {
                SignInHandler handler = (SignInHandler)this.second;
                SignInReply reply = (SignInReply)this.first;
                ConnectionStatus status = reply.status;
                // Only a top-level status code of 0 leads into the account reply. Any other code
                // is passed straight to onFailed.
                if (status.code == 0) {
                    ResolveAccountReply accountReply = reply.accountReply;
                    LorveRoHelper.checkNotNull(accountReply);
                    ConnectionStatus accountStatus = accountReply.status;
                    // Sign-in succeeded but account resolution did not. This is logged with
                    // log.wtf, the connection fails with the account status, and the client is
                    // disconnected before the early return.
                    if (accountStatus.code != 0) {
                        String description = String.valueOf(accountStatus);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), exception);
                        handler.connection.onFailed(accountStatus);
                        handler.signInClient.disconnect();
                        return;
                    }
                    ClientConnection connection = handler.connection;
                    IBinder binder = accountReply.accountAccessor;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        // Binder.queryLocalInterface returns the in-process implementation when
                        // there is one. Otherwise the binder is wrapped in a proxy for the account
                        // accessor descriptor.
                        int loaded = AccountAccessorStub.loaded;
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor)localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes = handler.scopes;
                    // Both the accessor and the scopes are required. They are stored on the
                    // connection, and the remote service is requested at once only if the
                    // connection is already up. If either one is missing, the connection fails
                    // with status code 4.
                    if (accessor != null && scopes != null) {
                        connection.accessor = accessor;
                        connection.scopes = scopes;
                        if (connection.connected) {
                            ((ApiClient)connection.client).getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.onFailed(new ConnectionStatus(4, null, null));
                    }
                } else {
                    handler.connection.onFailed(status);
                }
                // Each path through this case that does not throw disconnects the sign-in client
                // exactly once: the early return above, and this line.
                handler.signInClient.disconnect();
                return;
            }
            case 5: {
                TaskGuard guard = (TaskGuard)this.first;
                // The guard is released in finally whether the task returns or throws, and any
                // exception still propagates.
                try {
                    ((Runnable)this.second).run();
                    return;
                }
                finally {
                    guard.release();
                }
            }
            case 4: {
                BoundedDispatcher owner = (BoundedDispatcher)this.second;
                TaskDispatcher dispatcher = owner.dispatcher;
                // Tasks run in a batch on this thread, pulling each next task from the owner. The
                // dispatcher is not asked until 16 tasks have run. After that, the loop stops as
                // soon as it reports that dispatch is needed. For example, once the 16th task has
                // run, index becomes 16, and if isDispatchNeeded returns true this runnable is
                // dispatched again with the next task waiting in first.
                do {
                    try {
                        ((Runnable)this.first).run();
                    }
                    catch (Throwable throwable) {
                        // A failing task goes to the crash handler, so the batch continues with
                        // the next task.
                        CrashHandler.handleException(EmptyContext.INSTANCE, throwable);
                    }
                    // An empty owner queue ends the batch without dispatching again.
                    Runnable next = owner.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.first = next;
                } while (++index < 16 || !dispatcher.isDispatchNeeded(owner));
                dispatcher.dispatch(owner, this);
                return;
            }
            case 3: {
                ArrayList bindings = (ArrayList)this.first;
                int size = bindings.size();
                while (index < size) {
                    Object item = bindings.get(index);
                    index++;
                    Binding binding = (Binding)item;
                    // Each binding receives the source's current value as it is at this iteration.
                    // The value is stored on the binding and passed to update together with the
                    // binding's key.
                    Object value = binding.value = ((BindingSource)this.second).current;
                    binding.update(binding.key, value);
                }
                return;
            }
            case 2: {
                Object token = this.second;
                Object activityThread = this.first;
                try {
                    // The stop method that takes a reason string is tried first, and the
                    // two-argument one is the fallback. Both are reflective handles held by
                    // RecreateHelper.
                    Method method = RecreateHelper.stopWithReasonMethod;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.stopMethod.invoke(activityThread, token, Boolean.FALSE);
                    }
                    return;
                }
                catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed without a log. Checked
                    // reflection exceptions such as InvocationTargetException reach the logging
                    // clause below.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                            && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                    return;
                }
                catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
            }
            case 1: {
                ((RecreationTracker)this.first).token = this.second;
                return;
            }
            case 0: 
        }
        // Kind 0 delivers a pending result's outcome to the callback exactly once.
        ResultCallback callback = (ResultCallback)this.second;
        PendingResult pending = (PendingResult)this.first;
        // Fast path: a result that exposes its failure directly skips getDone. A null failure
        // means it has not failed, so execution falls through.
        if (pending instanceof FailureAccess) {
            Throwable failure = ((FailureAccess)pending).getFailureFast();
            if (failure != null) {
                callback.onFailure(failure);
                return;
            }
        }
        Object result;
        // An ExecutionException is unwrapped to its cause, and any other throwable goes to
        // onFailure as it is.
        try {
            result = Preconditions2.getDone(pending);
        }
        catch (ExecutionException executionException) {
            callback.onFailure(executionException.getCause());
            return;
        }
        catch (Throwable throwable) {
            callback.onFailure(throwable);
            return;
        }
        // onResult runs outside the try, so an exception thrown by the callback itself propagates
        // instead of being sent to onFailure.
        callback.onResult(result);
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom string, and every other kind uses Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 0: 
        }
        // The string is built from a linked value list: an entry holding the callback is appended
        // at the helper's tail before the helper renders itself.
        AdAdapterWrapper helper = new AdAdapterWrapper(DispatchRunnable.class.getSimpleName(), 15);
        ResultCallback callback = (ResultCallback)this.second;
        ValueEntry entry = new ValueEntry();
        ((ValueEntry)helper.tail).next = entry;
        helper.tail = entry;
        entry.value = callback;
        return helper.toString();
    }
}
