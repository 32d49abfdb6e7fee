/*
 * One class implements many callback interfaces. The kind passed to the constructor, together with
 * the untyped state slot, decides which role an instance plays. Constructors either store state
 * directly or create it for kinds 10 and 16, and the SizeCalculator constructor also links the
 * calculator back to this writer. Methods that do not switch on kind just cast state to the type
 * they expect, so an instance works only for the methods that match what its state holds.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.regex.Matcher;

import org.json.JSONObject;

public final class MessageWriter
implements ResultCallback,
TaskRequester,
InitCallback2,
ComponentLoader,
SignalSupplier,
DatabaseFunction,
HandleSupplier,
PlayerCallback {
    public final int kind;
    /**
     * Not final because loadResourceWith replaces it with the provider it uses.
     */
    public Object state;

    public MessageWriter(int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                return;
            }
            case 16: {
                this.state = FrozenSet.constructFromArray(new Object[]{1, 5}, 2);
                return;
            }
            case 10: {
                // Reusable coordinate buffer for buildViewInfo.
                this.state = new int[2];
                return;
            }
        }
    }

    /**
     * The middle argument is ignored, and only the kind and the value are kept.
     */
    public MessageWriter(int kind, Object ignored, Object value) {
        this.kind = kind;
        this.state = value;
    }

    public MessageWriter(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public MessageWriter(SizeCalculator sizeCalculator) {
        this.kind = 14;
        this.state = sizeCalculator;
        // Two-way link: the calculator gets a back-reference to this writer, and writeField passes
        // the writer to the schema.
        sizeCalculator.writer = this;
    }

    public MessageWriter(Matcher matcher) {
        this.kind = 13;
        // getClass() serves as a null check, so a null matcher throws NullPointerException here
        // instead of later.
        matcher.getClass();
        this.state = matcher;
    }

    private final void ignoreError(Throwable throwable) {
    }

    private final void ignoreException(Throwable throwable) {
    }

    private final void ignoreFailure(Throwable throwable) {
    }

    @Override
    public void onFailure(Throwable throwable) {
        String message;
        int level;
        // Only kind 4 logs the failure. Every other kind, including 1 and 2, ignores it.
        switch (this.kind) {
            default: {
                return;
            }
            case 4: {
                // String.valueOf turns a null message into the text "null" instead of failing.
                message = String.valueOf(throwable.getMessage());
                level = Logger.LOG_LEVEL;
                Logger.warn("Failed to get offline buffered ping database: ".concat(message));
                return;
            }
            case 1: 
            case 2: 
        }
    }

    @Override
    public SignalResult getSignals() throws SignalException {
        SignalSource source = (SignalSource)this.state;
        // Any throwable from the provider, including runtime errors, is wrapped in SignalException
        // so callers see one checked type.
        try {
            return source.provider.loadSignals();
        }
        catch (Throwable throwable) {
            throw new SignalException(throwable);
        }
    }

    public JSONObject buildViewInfo(View view) {
        // A null view yields an all-zero rectangle instead of failing.
        if (view == null) {
            return RectJson.create(0, 0, 0, 0);
        }
        // This reuses the kind-10 int[2] buffer, which getLocationOnScreen fills with x at index 0
        // and y at index 1. For example, a 300x200 view at screen position (40, 120) yields the
        // rectangle 40, 120, 300, 200.
        int[] location = (int[])this.state;
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(location);
        return RectJson.create(location[0], location[1], width, height);
    }

    @Override
    public StateHolder getHolder() {
        return (StateHolder)this.state;
    }

    @Override
    public void onInitialized(boolean enabled, Context context, InitListener initListener) {
    }

    @Override
    public PendingResult loadResource(LoadRequest request, ComponentFactory factory) {
        // Passing null makes loadResourceWith build a fresh provider from the factory and the
        // request's config.
        return this.loadResourceWith(request, factory, null);
    }

    /**
     * Synchronized on this, like getCurrentState. The provider is stored before rendering, so
     * getCurrentState returns it even if rendering then fails.
     */
    public synchronized PendingResult loadResourceWith(LoadRequest request, ComponentFactory factory, AdComponentProvider adComponentProvider) {
        if (adComponentProvider != null) {
            this.state = adComponentProvider;
        } else {
            adComponentProvider = (AdComponentProvider)factory.create((ComponentConfig)request.config).build();
            this.state = adComponentProvider;
        }
        Renderer renderer = adComponentProvider.getRenderer();
        return renderer.render(renderer.current());
    }

    public int getMediaType() {
        // media_type 0 maps to 2 and 1 maps to 1. Anything else, including a missing key read as
        // -1, maps to 3.
        int mediaType = ((JSONObject)this.state).optInt("media_type", -1);
        if (mediaType != 0) {
            if (mediaType != 1) {
                return 3;
            }
            return 1;
        }
        return 2;
    }

    @Override
    public Object onDatabase(Object object) {
        // The deferred action runs only when the ping-database flag is on, and the input is
        // returned unchanged either way.
        if (((Boolean)FeatureFlags.PING_DATABASE_FLAG.getValue()).booleanValue()) {
            ((DeferredAction)this.state).run();
        }
        return object;
    }

    @Override
    public Object getCurrentState() {
        synchronized (this) {
            return (AdComponentProvider)this.state;
        }
    }

    public void writeField(int fieldNumber, Object message, MessageSchema messageSchema) {
        SizeCalculator sizeCalculator = (SizeCalculator)this.state;
        MessageInfo messageInfo = (MessageInfo)message;
        // The field is written length-delimited (wire type 2): first the tag, then the nested
        // message's serialized size, then its body through this writer.
        sizeCalculator.writeTag(fieldNumber, 2);
        sizeCalculator.writeLength(messageInfo.getSerializedSize(messageSchema));
        messageSchema.writeTo(messageInfo, this);
    }

    @Override
    public PendingResult requestTask(AdRequestInfo requestInfo) {
        TaskHolder holder = (TaskHolder)this.state;
        ConnectionTask task = (ConnectionTask)holder.task;
        String requestId = requestInfo.requestId;
        synchronized (task.lock) {
            int n = task.state;
            // States other than 1 and 3 fail at once with a CodedException(2) result.
            if (n != 1 && n != 3) {
                return Preconditions2.failedResult(new CodedException(2));
            }
            // Once the task has started, repeat requests get the same shared future back without
            // reconnecting, so only the first request id is kept.
            if (task.started) {
                return task.result;
            }
            // The first request moves the state to 3 and records its id. It then connects and
            // attaches a completion runnable that runs on the listener executor.
            task.state = 3;
            task.started = true;
            task.requestId = requestId;
            task.client.connect();
            ResultFuture result = task.result;
            TaskRunnable runnable = new TaskRunnable(task, 0);
            ResourceFactory resourceFactory = ExecutorPool.LISTENER;
            result.listeners.add(runnable, resourceFactory);
            return result;
        }
    }

    @Override
    public void onResult(Object object) {
        switch (this.kind) {
            default: {
                StoreEntry entry = (StoreEntry)object;
                StoreOwner owner = (StoreOwner)this.state;
                RecordStore store = owner.store;
                // The default kind appends the entry's key to the store's builder while holding
                // the store lock.
                synchronized (store.lock) {
                    ProtoMessageBuilder builder = store.builder;
                    String key = entry.getKey();
                    // copyOnWrite is called before the builder's instance is changed.
                    builder.copyOnWrite();
                    ((KeyList)builder.instance).addKey(key);
                    return;
                }
            }
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase)object;
                // An exception from the database function is logged as a warning and not rethrown.
                try {
                    ((DatabaseFunction)this.state).onDatabase(database);
                    return;
                }
                catch (Exception exception) {
                    String message = String.valueOf(exception.getMessage());
                    int level = Logger.LOG_LEVEL;
                    Logger.warn("Error executing function on offline buffered ping database: ".concat(message));
                    return;
                }
            }
            case 2: {
                LoadOutcome outcome = (LoadOutcome)object;
                ConfigKey configKey = ConfigKeys.FORWARD_LOAD_OUTCOME;
                // A config flag gates forwarding, and when the flag is off the outcome is dropped.
                if (!((Boolean)GlobalConfig.INSTANCE.store.get(configKey)).booleanValue()) return;
                ((LoadCoordinator)this.state).listener.onLoaded(outcome);
                return;
            }
            // Kind 1 only: marks the event handled and wakes the tracker's scheduler.
            case 1: 
        }
        ((PendingEvent)object).handled = true;
        ((EventTracker)this.state).scheduler.wake();
    }

    @Override
    public Object getHandle() {
        int count = HandleRegistry.count;
        return (CodecSession)this.state;
    }

    @Override
    public void applyPayload(Object object) {
        // Applies the event payload to the held value holder in place.
        EventPayload payload = (EventPayload)object;
        ValueHolder holder = (ValueHolder)this.state;
        payload.applyTo(holder);
        int value = holder.value;
    }
}
