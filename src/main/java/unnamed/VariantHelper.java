/*
 * Bundles many unrelated roles in one class, and the int kind chosen at construction decides which
 * role an instance plays. The two untyped slots, primary and secondary, hold whatever state that
 * role needs: an EditText and its emoji helper, a parameter map and its reporter, a migration
 * configuration and its bridge, and so on. Each method casts these slots to the types its own role
 * expects, so it only works on an instance built by the matching constructor. onSuccess, onFailure
 * and applyStyle branch on kind, while most other methods assume one role. Some methods replace a
 * slot as they run, for example handleSpan, buildAdRequest and parseDescriptors.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

/**
 * Multi-purpose helper; {@link #kind} selects which role an instance plays.
 */
public class VariantHelper implements SequenceFilter, TrackingHook, SignalRequestSource, ReconnectListener,
        ComponentProvider, PrimitiveFactory2, ReportSender, ResultCallback, ViewSignalSource, ParamsCollector {

    /**
     * One generator shared by all instances. requestQueryInfo creates it lazily while holding the
     * class lock and stores it here, so later calls reuse it.
     */
    public static QueryInfoGenerator infoGenerator;

    /**
     * applyStyle reads index 0 of this array as the indeterminate drawable and index 1 as the
     * progress drawable, so the order must match those reads.
     */
    public static final int[] seekBarDrawableAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    /**
     * Set once per instance. The switch statements in onSuccess, onFailure and applyStyle branch
     * on it, and any kind they do not name takes the default branch.
     */
    public final int kind;
    /**
     * The type held here depends on kind, for example an AbsSeekBar (kind 1), an EditText (kind 2)
     * or a ConcurrentHashMap of parameters (kind 22). Getters cast it without checking.
     */
    public Object primary;
    /**
     * Second role-specific slot, paired with primary. wrapDrawable, buildAdRequest and
     * parseDescriptors overwrite it while they run.
     */
    public Object secondary;
    public Object client;

    private final void discard(Object ephemeralLogToken) {

    }

    /**
     * Stores only the primary value; secondary stays null until a method assigns it.
     */
    public VariantHelper(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Leaves both slots null, and the boolean argument is not stored.
     */
    public VariantHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    public VariantHelper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order is crossed: the first argument goes into secondary and the second into
     * primary, so callers must pass them in that order.
     */
    public VariantHelper(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = secondary;
        this.secondary = primary;
    }

    /**
     * Returns without doing anything for the in-memory name (compared case-insensitively) and for
     * names that are empty or blank after trimming, for example "  ". Any exception thrown while
     * deleting is logged and swallowed, so callers never see a failure.
     */
    public static void deleteDatabaseFile(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception err) {
            Log.w("SupportSQLite", "delete failed: ", err);
        }
    }

    private void ignoreError(Throwable th) {
        // do nothing
    }

    /**
     * Emoji editing role (kind 2). The helper stored in secondary is what setPreloadEnabled,
     * wrapInputConnection and applyStyle reach through to find the text watcher and the edit text.
     */
    public VariantHelper(EditText editText) {
        this.kind = 2;
        this.primary = editText;
        this.secondary = new EmojiEditHelper(editText);
    }

    /**
     * Number key listeners and listeners that are already EmojiKeyListener come back unchanged,
     * and null comes back as null. Anything else is wrapped once in an EmojiKeyListener, so
     * calling this again on its own result does not wrap it twice.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (!(keyListener instanceof EmojiKeyListener)) {
            if (keyListener == null) return null;
            return keyListener instanceof NumberKeyListener ? keyListener : new EmojiKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * Does nothing unless the requested state differs from the watcher's current one. On a change
     * it first unregisters any pending init callback from the shared EmojiManager, so a load that
     * finishes later no longer reaches this watcher. When enabling, it then processes the current
     * text right away using the manager's current load state.
     */
    public void setPreloadEnabled(boolean enabled) {
        EmojiTextWatcher watcher = (EmojiTextWatcher) ((EmojiEditImpl) ((EmojiEditHelper) secondary).impl).textWatcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiManager manager = EmojiManager.get();
                InitCallback callback = watcher.initCallback;
                Require.nonNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = manager.lock;
                // The write lock is taken before the try and released in finally, so the lock is
                // freed even if removing the callback throws.
                reentrantReadWriteLock.writeLock().lock();
                try {
                    manager.callbacks.remove(callback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                EmojiTextWatcher.process(watcher.editText, EmojiManager.get().getLoadState());
            }
        }
    }

    /**
     * A null connection gives null. A connection that is already an EmojiInputConnection is
     * returned as it is, so it is never wrapped twice. Any other connection is wrapped around the
     * helper's EditText together with the given EditorInfo.
     */
    public EmojiInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiEditHelper helper = (EmojiEditHelper) secondary;
        InputConnection wrapped;
        if (inputConnection == null) {
            wrapped = null;
        } else {
            EmojiEditImpl impl = (EmojiEditImpl) helper.impl;
            wrapped = !(inputConnection instanceof EmojiInputConnection)
                    ? new EmojiInputConnection(editorInfo, inputConnection, (EditText) impl.editText)
                    : inputConnection;
        }
        return (EmojiInputConnection) wrapped;
    }

    /**
     * Parameter collection role (kind 22). primary becomes a ConcurrentHashMap filled by putParam,
     * and secondary holds the reporter whose client and executor checkParams and the schedule
     * methods use.
     */
    public VariantHelper(ParamsReporter reporter) {
        this.kind = 22;
        this.secondary = reporter;
        this.primary = new ConcurrentHashMap();
    }

    /**
     * The feature flag picks the path. When it is on, the collected map is formatted and sent at
     * once, and the sender's status is returned. An empty map only logs a warning and returns
     * SUCCESS without sending. When the flag is off, an upload task is queued on the reporter's
     * executor and SUCCESS is returned before that task runs.
     */
    public ResultStatus checkParams() {
        boolean sendInline = ((Boolean) FlagRegistry.instance.reader.read(FeatureFlags.sendParamsInline)).booleanValue();
        ResultStatus status = ResultStatus.SUCCESS;
        if (sendInline) {
            ParamsReporter reporter = (ParamsReporter) this.secondary;
            ConcurrentHashMap map = (ConcurrentHashMap) this.primary;
            ReportClient client = reporter.client;
            if (map.isEmpty()) {
                int i = AdLog.level;
                AdLog.logWarning("Empty paramMap.");
                return status;
            }
            String formatted = client.formatter.format(map);
            AdLog.logDebug(formatted);
            return client.sender.send(formatted, null);
        }
        scheduleRun();
        return status;
    }

    /**
     * Each call wraps the record in a new RecordBinding tied to the shared dispatch group and
     * returns it as an immutable one-element set. createSubscriptions builds exactly the same set.
     */
    public Set createSingletonSet(EventRecord record) {
        return Collections.singleton(new RecordBinding(record, DispatchGroup.shared));
    }

    public Set createSubscriptions(EventRecord record) {
        return Collections.singleton(new RecordBinding(record, DispatchGroup.shared));
    }

    /**
     * Queues ParamsUploadTask in mode 0 on the reporter's executor. It runs asynchronously, so
     * this method returns before the upload happens.
     */
    public void scheduleRetry() {
        ((ParamsReporter) this.secondary).executor.execute(new ParamsUploadTask(this, 0));
    }

    /**
     * Same as scheduleRetry but with mode 1. checkParams uses this path when inline sending is
     * off.
     */
    public void scheduleRun() {
        ((ParamsReporter) this.secondary).executor.execute(new ParamsUploadTask(this, 1));
    }

    /**
     * Extension loading role (kind 9). The constructor lookup happens under the AtomicBoolean's
     * monitor, so only one thread tries at a time. Once the class is found missing, the flag stays
     * true and every later call returns null without trying again. Other lookup errors are
     * rethrown as RuntimeException and leave the flag false, so the next call retries. The
     * extractor itself is built outside the lock, and any failure there becomes an
     * IllegalStateException.
     */
    public StreamExtractor instantiate(Object... constructorArgs) {
        Constructor declaredConstructor;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
        synchronized (atomicBoolean) {
            if (atomicBoolean.get()) {
                declaredConstructor = null;
            } else {
                try {
                    declaredConstructor = ((ExtensionLoader) this.primary).loadConstructor();
                } catch (ClassNotFoundException e) {
                    // The extension is not available; remember that and stop trying.
                    ((AtomicBoolean) this.secondary).set(true);
                    declaredConstructor = null;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (declaredConstructor == null) {
            return null;
        }
        try {
            return (StreamExtractor) declaredConstructor.newInstance(constructorArgs);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Completes the pending completer with the reconnect-failed result, and only logs an exception
     * from it so the listener is still notified. If a listener is set, the failure task runs at
     * once when already on the main looper and is otherwise posted to the connection's handler.
     */
    @Override
    public void onReconnectFailed() {
        BillingLog.verbose("BillingClient", "Reconnection attempt failed.");
        try {
            ((Completer) this.primary).set(BillingResults.reconnectFailed);
        } catch (Throwable th) {
            BillingLog.warn("BillingClient", "Exception setting completer.", th);
        }
        BillingConnection connection = (BillingConnection) this.secondary;
        if (connection.listener != null) {
            FailureTask failureTask = new FailureTask(5, this);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                failureTask.run();
            } else {
                connection.handler.post(failureTask);
            }
        }
    }

    /**
     * Mirrors onReconnectFailed but completes with the given result and delivers that result to
     * the listener. It uses the same rule: run directly on the main looper, otherwise post to the
     * connection's handler.
     */
    @Override
    public void onReconnectFinished(ResponseResult result) {
        BillingLog.verbose("BillingClient", "Reconnection finished with result: " + result.code);
        try {
            ((Completer) this.primary).set(result);
        } catch (Throwable th) {
            BillingLog.warn("BillingClient", "Exception setting completer.", th);
        }
        BillingConnection connection = (BillingConnection) this.secondary;
        if (connection.listener != null) {
            DeliveryTask deliveryTask = new DeliveryTask(17, this, result);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliveryTask.run();
            } else {
                connection.handler.post(deliveryTask);
            }
        }
    }

    /**
     * Builds the inner primitive from the factory in primary and wraps it with the key bytes from
     * secondary and their length. For example, a 16-byte array gives a KeyBytes over those bytes
     * and a length of 16.
     */
    @Override
    public Primitive create() {
        AtomicInteger counter = Registry.counter;
        Primitive inner = ((PrimitiveFactory2) this.primary).create();
        byte[] bArr = (byte[]) this.secondary;
        return new KeyedPrimitive(new KeyBytes(bArr), bArr.length, inner);
    }

    /**
     * Kind 21 forwards the stored scope and listener to the client passed in. Kind 23 sends the
     * result string to the remote callback. Kind 26 queues an IndexedTask for the stored request
     * on the sync service's queue. Every other kind ignores success.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 21:
                ((ScopeClient) obj).request((String) this.primary, (ScopeListener) this.secondary);
                return;
            case 23: {
                String str = (String) obj;
                try {
                    // The string is written before the metadata, so the receiving side must read
                    // them in the same order. Transaction code 1 is used here, while onFailure
                    // uses code 2.
                    BinderProxy proxy = (AdCallbackProxy) this.secondary;
                    ResponseMetadata metadata = (ResponseMetadata) this.primary;
                    Parcel parcel = proxy.obtainData();
                    parcel.writeString(str);
                    ParcelHelper.writeParcelable(parcel, metadata);
                    proxy.transact(parcel, 1);
                } catch (RemoteException remoteException) {
                    AdLog.logError("Service can't call client", remoteException);
                }
                return;
            }
            case 26: {
                TaskQueue queue = ((SyncService) ((ComponentHolder) this.secondary).component).queue;
                SyncRequest request = (SyncRequest) this.primary;
                queue.submit(new IndexedTask(4, request));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Passes straight through to the view delegate held in primary, as getViewData does.
     */
    @Override
    public JSONObject getClickData() {
        return ((AdViewDelegate) this.primary).getClickData();
    }

    @Override
    public JSONObject getViewData() {
        return ((AdViewDelegate) this.primary).getViewData();
    }

    /**
     * Clicks only when the delegate's asset-view map has a non-null view under at least one of the
     * click keys. The first match triggers a single onClick on the container in secondary and
     * stops the loop. A null map means nothing happens.
     */
    @Override
    public void performClick() {
        AdViewDelegate delegate = (AdViewDelegate) primary;
        FixedList keys = NativeAssetNames.clickKeys;
        Map assetViews = delegate.getAssetViews();
        if (assetViews != null) {
            int size = keys.length;
            for (int i = 0; i < size; i++) {
                if (assetViews.get((String) keys.get(i)) != null) {
                    delegate.onClick((ViewGroup) secondary);
                    return;
                }
            }
        }
    }

    /**
     * The touch event goes to the delegate with a null view argument.
     */
    @Override
    public void dispatchTouch(MotionEvent motionEvent) {
        ((AdViewDelegate) this.primary).onTouch(null, motionEvent);
    }

    /**
     * Returns the spannable built by handleSpan. It is still null if no span has been added since
     * this instance was created.
     */
    @Override
    public Object getResult() {
        return (MutableSpannable) this.primary;
    }

    /**
     * Skips spans whose flags have bit 4 set: flags 5 gives 5 & 4 = 4 and is skipped, while flags
     * 3 gives 0 and is marked. Otherwise it marks startIndex to endIndex with a MetadataSpan. It
     * returns true in both cases.
     */
    @Override
    public boolean handleSpan(CharSequence text, int startIndex, int endIndex, SpanInfo metadata) {
        int flags = metadata.flags;
        if ((flags & 4) > 0) {
            return true;
        }
        // The spannable is created on the first span that is marked. Text that is already
        // Spannable is reused, and anything else is copied into a SpannableString. Later calls add
        // to this same object even if they pass different text.
        MutableSpannable spannable = (MutableSpannable) this.primary;
        if (spannable == null) {
            spannable = new MutableSpannable(
                    text instanceof Spannable ? (Spannable) text : new SpannableString(text)
            );
            this.primary = spannable;
        }

        MetadataSpan span = new MetadataSpan(metadata);
        ((MutableSpannable) this.primary).setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return true;

    }

    @Override
    public void attach(TrackingTarget p0, TrackingEvent p1, TrackingState p2) {
    }

    /**
     * Looks for a chain of migrations from version to latestVersion. If one exists, it drops the
     * FTS sync triggers, runs the chain, checks the schema and writes the identity hash. If no
     * chain exists, it either throws or drops and recreates every work table. Equal versions give
     * an empty chain, so only the trigger drop, the check and the hash write run.
     */
    public void runMigrations(SqlDatabase db, int version, int latestVersion) {
        DelegateBridge delegate = (DelegateBridge) this.secondary;
        MigrationContainer migrations = ((DatabaseConfig) this.primary).migrations;

        // Find a chain of migrations from version to latestVersion; null when there is none.
        List migrationPath;
        findPath:
        {
            if (version != latestVersion) {
                boolean upgrade = latestVersion > version;
                ArrayList found = new ArrayList();
                int current = version;
                // The search is greedy and takes the farthest allowed jump at each step. When
                // upgrading, the descending key order picks the largest target that does not pass
                // latestVersion. For example, from 3 to 6 with targets {4, 6} it takes 6 in one
                // step. When downgrading, the ascending order picks the smallest target that is
                // still at least latestVersion.
                while (upgrade ? current < latestVersion : current > latestVersion) {
                    TreeMap treeMap = (TreeMap) ((HashMap) migrations.migrationMap).get(current);
                    if (treeMap != null) {
                        Iterator it = (upgrade ? treeMap.descendingKeySet() : treeMap.keySet()).iterator();
                        boolean stepFound = false;
                        while (it.hasNext()) {
                            Integer num = (Integer) it.next();
                            int target = num;
                            if (upgrade ? target <= latestVersion && target > current : target >= latestVersion && target < current) {
                                found.add(treeMap.get(num));
                                stepFound = true;
                                current = target;
                                break;
                            }
                        }
                        if (stepFound) {
                            continue;
                        }
                    }
                    // The current version has no migrations, or none that land inside the range.
                    // For example, from 3 to 6 with only a target of 7, the whole path becomes
                    // null.
                    migrationPath = null;
                    break findPath;
                }
                migrationPath = found;
            } else {
                migrationPath = Collections.EMPTY_LIST;
            }
        }
        if (migrationPath != null) {
            // All trigger names are read and the cursor is closed before any DROP runs, so no
            // statement runs while the cursor is still open.
            ArrayList triggerNames = new ArrayList();
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            Iterator triggerIterator = triggerNames.iterator();
            while (triggerIterator.hasNext()) {
                String triggerName = (String) triggerIterator.next();
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execute("DROP TRIGGER IF EXISTS ".concat(triggerName));
                }
            }
            Iterator migrationIterator = migrationPath.iterator();
            while (migrationIterator.hasNext()) {
                ((SchemaMigration) migrationIterator.next()).migrate(db);
            }
            // The schema check runs after every migration step. Only a valid result writes the
            // identity hash; otherwise Failures.fail receives the expected schema description.
            ValidationResult result = DelegateBridge.checkSchema(db);
            if (result.valid) {
                writeIdentityHash(db);
                return;
            }
            Failures.fail(result.expected, "Migration didn't properly handle: ");
            return;
        }
        DatabaseConfig dbConfiguration = (DatabaseConfig) this.primary;
        // Destructive recreation is allowed when downgrading with allowDowngradeReset set, or
        // whenever requireMigration is false. For example, 5 to 3 with downgrade reset allowed
        // drops the tables. 3 to 5 with requireMigration true and no path throws.
        if (!((version > latestVersion && dbConfiguration.allowDowngradeReset) || !dbConfiguration.requireMigration)) {
            throw new IllegalStateException("A migration from " + version + " to " + latestVersion + " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
        }
        // Drops every table that createTables builds. IF EXISTS keeps the drops from failing when
        // a table is already missing.
        db.execute("DROP TABLE IF EXISTS `Dependency`");
        db.execute("DROP TABLE IF EXISTS `WorkSpec`");
        db.execute("DROP TABLE IF EXISTS `WorkTag`");
        db.execute("DROP TABLE IF EXISTS `SystemIdInfo`");
        db.execute("DROP TABLE IF EXISTS `WorkName`");
        db.execute("DROP TABLE IF EXISTS `WorkProgress`");
        db.execute("DROP TABLE IF EXISTS `Preference`");
        WorkDatabase workDatabase = (WorkDatabase_Impl) delegate.database;
        List callbacks = workDatabase.callbacks;
        if (callbacks != null) {
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((DatabaseCallback) workDatabase.callbacks.get(i)).getClass();
            }
        }

        DelegateBridge.createTables(db);
    }

    /**
     * Creates the master table if needed, then upserts the single row with id 42. INSERT OR
     * REPLACE keeps exactly one row for that id, however many times this runs.
     */
    public void writeIdentityHash(SqlDatabase db) {
        db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Kind 1 styles a seek bar: each frame of an animated indeterminate drawable is rebuilt
     * through wrapDrawable with clipping, and the progress drawable is wrapped without clipping at
     * the top level. Every other kind reads the emoji EditText attributes and applies the preload
     * setting.
     */
    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        switch (this.kind) {
            case 1: {
                AnimationDrawable clippedAnimation;
                AbsSeekBar seekBar = (AbsSeekBar) this.primary;
                StyledAttributes styled = StyledAttributes.obtain(seekBar.getContext(), attrs, seekBarDrawableAttrs, defStyleAttr);
                Drawable drawable = styled.getDrawable(0);
                if (drawable != null) {
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        int numberOfFrames = animationDrawable.getNumberOfFrames();
                        clippedAnimation = new AnimationDrawable();
                        clippedAnimation.setOneShot(animationDrawable.isOneShot());
                        for (int i = 0; i < numberOfFrames; i++) {
                            Drawable frame = wrapDrawable(animationDrawable.getFrame(i), true);
                            // 10000 is the top of the Drawable level range, so each clipped frame
                            // and the rebuilt animation are shown in full rather than clipped
                            // away.
                            frame.setLevel(10000);
                            clippedAnimation.addFrame(frame, animationDrawable.getDuration(i));
                        }
                        clippedAnimation.setLevel(10000);
                        drawable = clippedAnimation;
                    }
                    seekBar.setIndeterminateDrawable(drawable);
                }
                Drawable drawable2 = styled.getDrawable(1);
                if (drawable2 != null) {
                    seekBar.setProgressDrawable(wrapDrawable(drawable2, false));
                }
                // The styled attributes are recycled only on this normal path, after both
                // drawables are read.
                styled.recycle();
                return;
            }
            default: {
                TypedArray styledAttributes = ((EditText) primary).getContext().obtainStyledAttributes(attrs, StyleableIds.emojiEditText, defStyleAttr, 0);
                boolean isPreloadEnabled;
                try {
                    // Preloading defaults to true when attribute 14 is missing. Recycling in
                    // finally frees the TypedArray even if reading it throws.
                    isPreloadEnabled = styledAttributes.hasValue(14) ? styledAttributes.getBoolean(14, true) : true;
                } finally {
                    styledAttributes.recycle();
                }
                setPreloadEnabled(isPreloadEnabled);
                return;
            }
        }
    }

    /**
     * Recurses through LayerDrawable layers and clips only the layers whose id is progress or
     * secondaryProgress. A BitmapDrawable becomes a rounded shape painted with its bitmap. Any
     * other drawable comes back unchanged.
     */
    public Drawable wrapDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                layers[i] = wrapDrawable(layerDrawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable layerDrawable2 = new LayerDrawable(layers);
            // The new LayerDrawable starts with default layer settings, so each layer's id,
            // gravity, size and insets are copied over by index to keep the original layout.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable2.setId(i2, layerDrawable.getId(i2));
                layerDrawable2.setLayerGravity(i2, layerDrawable.getLayerGravity(i2));
                layerDrawable2.setLayerWidth(i2, layerDrawable.getLayerWidth(i2));
                layerDrawable2.setLayerHeight(i2, layerDrawable.getLayerHeight(i2));
                layerDrawable2.setLayerInsetLeft(i2, layerDrawable.getLayerInsetLeft(i2));
                layerDrawable2.setLayerInsetRight(i2, layerDrawable.getLayerInsetRight(i2));
                layerDrawable2.setLayerInsetTop(i2, layerDrawable.getLayerInsetTop(i2));
                layerDrawable2.setLayerInsetBottom(i2, layerDrawable.getLayerInsetBottom(i2));
                layerDrawable2.setLayerInsetStart(i2, layerDrawable.getLayerInsetStart(i2));
                layerDrawable2.setLayerInsetEnd(i2, layerDrawable.getLayerInsetEnd(i2));
            }
            return layerDrawable2;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap met is remembered in secondary; later bitmaps do not replace
            // it.
            if (((Bitmap) this.secondary) == null) {
                this.secondary = bitmap;
            }
            // Eight radii give x/y pairs for the four outer corners, all 5. The null inner
            // arguments mean the shape has no inner cut-out.
            RoundRectShape roundRectShape = new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // REPEAT tiles the bitmap along the width of the bar and CLAMP stretches its edge
            // pixels vertically. The original paint's color filter is copied so any tint is kept.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // The clip grows from the left with the level.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        return drawable;
    }

    /**
     * Mirrors onSuccess. Kind 21 ignores the failure, kind 23 reports it over the binder, and kind
     * 26 queues a SyncFailureTask. Every other kind marks the pending request in secondary as
     * failed and passes it to the tracker in primary.
     */
    @Override
    public void onFailure(Throwable th) {

        switch (this.kind) {
            case 21:
                break;
            case 23:
                try {
                    BinderProxy proxy = (AdCallbackProxy) this.secondary;
                    ErrorInfo errorInfo = ErrorMapper.fromThrowable(th);
                    // Uses the throwable's own message unless it is null or empty, and then falls
                    // back to the message mapped from the throwable. The mapped code is always
                    // used.
                    String message = TextChecks.isNullOrEmpty(th.getMessage()) ? errorInfo.message : th.getMessage();
                    ErrorParcel errorParcel = new ErrorParcel(message, errorInfo.code);
                    Parcel parcel = proxy.obtainData();
                    ParcelHelper.writeParcelable(parcel, errorParcel);
                    proxy.transact(parcel, 2);
                } catch (RemoteException e) {
                    AdLog.logError("Service can't call client", e);
                }
                break;
            case 26: {
                TaskQueue queue = ((SyncService) ((ComponentHolder) this.secondary).component).queue;
                SyncRequest request = (SyncRequest) this.primary;
                queue.submit(new SyncFailureTask(0, request, th));
                return;
            }
            default: {
                PendingRequest pending = (PendingRequest) this.secondary;
                pending.setError(th);
                pending.setSucceeded(false);
                ((RequestTracker) this.primary).onFinished(pending);
                return;
            }
        }
    }

    /**
     * Kind 11 role. Sections whose first byte is not 0, or whose second byte lacks its top bit
     * (128), are ignored. Six more header bytes are skipped, and the rest is read as 4-byte
     * entries. Leftover bytes are dropped by the integer division, so 10 remaining bytes give 2
     * entries.
     */
    @Override
    public void consume(ByteReader reader) {
        StreamReader streamReader = (StreamReader) this.secondary;
        SparseArray<SectionReader> readers = streamReader.readers;
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        if (!((reader.readUnsignedByte() & 128) != 0)) {
            return;
        }
        reader.skip(6);
        int entryCount = reader.remaining() / 4;
        for (int i = 0; i < entryCount; i++) {
            // Each entry is four bytes: a 16-bit number, 3 skipped bits and a 13-bit id.
            BitReader bits = (BitReader) this.primary;
            // The same 4-byte BitReader buffer is reused for every entry, so its position must be
            // reset before each read. For example, bytes 00 01 E1 00 give number 1, skip the bits
            // 111, and give id 256.
            reader.readBytes(bits.data, 0, 4);
            bits.setPosition(0);
            int number = bits.readBits(16);
            bits.skipBits(3);
            if (number == 0) {
                bits.skipBits(13);
            } else {
                int id = bits.readBits(13);
                // A reader is created only for ids not seen before, so an id that repeats does not
                // replace its existing reader.
                if (readers.get(id) == null) {
                    readers.put(id, new SectionReader(new PmtReader(streamReader, id)));
                }
            }
        }
        // Whatever the entries added, no reader is kept under id 0.
        readers.remove(0);
    }

    /**
     * Same as buildAdRequest with no cache, so the generator in primary always handles the
     * request.
     */
    @Override
    public RequestFuture buildRequest(AdRequestContext requestContext, AdRequestOptions options) {
        return buildAdRequest(requestContext, options, null);
    }

    /**
     * Synchronized on this, like getSignalCache, and it stores the cache (even null) so
     * getSignalCache returns the most recent one. With both a cache and a signal source present,
     * the source is run through the cache's pipeline. Otherwise the generator in primary builds
     * the request.
     */
    public synchronized RequestFuture buildAdRequest(AdRequestContext requestContext, AdRequestOptions options, SignalCache cache) {
        this.secondary = cache;
        if (cache != null) {
            SignalSource source = (SignalSource) requestContext.signalSource;
            if (source != null) {
                SignalPipeline pipeline = cache.pipeline();
                return pipeline.complete(pipeline.apply(FutureUtils.immediate(source)));
            }
        }
        return ((RequestGenerator) this.primary).generate(requestContext, options, cache);
    }

    public void requestQueryInfo(QueryInfoCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = (Context) this.primary;
        QueryInfoGenerator generator;
        // The check and the creation happen under the class lock, so at most one generator is
        // stored. If creation returns null, the field stays null and the next call tries again.
        synchronized (VariantHelper.class) {
            generator = VariantHelper.infoGenerator;
            if (generator == null) {
                ComponentHolder holder = ClientRegistry.instance.holder;
                AdapterFactory factory = new AdapterFactory();
                generator = (QueryInfoGenerator) new GeneratorTask(holder, context, factory).create(context, false);
                VariantHelper.infoGenerator = generator;
            }
        }
        if (generator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        WrappedContext wrappedContext = new WrappedContext(context);
        AdRequestData requestData = (AdRequestData) this.secondary;
        AdRequestParcel requestParcel;
        // Without request data, a parcel with default values is built and stamped with the current
        // time. Given data is itself changed, with its timestamp set to now, before it is
        // converted.
        if (requestData == null) {
            requestParcel = new AdRequestParcel(8, -1L, new Bundle(), -1, new ArrayList<>(), false, -1, false, null, null, null, null,
                    new Bundle(), new Bundle(), new ArrayList<>(), null, null, false, null, -1, null, new ArrayList<>(), 60000, null, 0,
                    currentTimeMillis, 0L, -1);
        } else {
            requestData.timestamp = currentTimeMillis;
            requestParcel = ParcelConverter.convert(context, requestData);
        }
        QueryInfoRequest request = new QueryInfoRequest(null, "BANNER", null, requestParcel);
        try {
            generator.generate(wrappedContext, request, new QueryInfoListener(this, callback));
        } catch (RemoteException e) {
            // A binder failure is reported through the callback rather than thrown.
            callback.onFailure("Internal Error.");
        }
    }

    /**
     * After the loop, secondary holds the result for the last entry of type 1. A failed parse in
     * that position leaves null there. For example, types [1, 2, 1] where the third entry fails to
     * parse end with null. A list with no type-1 entries leaves secondary untouched.
     */
    public void parseDescriptors(ArrayList list) {
        for (int i = 0; i < list.size(); i++) {
            if (((DescriptorEntry) list.get(i)).type == 1) {
                DescriptorEntry entry = (DescriptorEntry) list.get(i);
                ParsedDescriptor parsed = null;
                try {
                    parsed = new ParsedDescriptor(entry);
                } catch (DescriptorParseException e) {
                    // A descriptor that fails to parse is stored as null.
                }
                this.secondary = parsed;
            }
        }
    }

    /**
     * Values that are null or empty are skipped by putParam, so a configuration without a request
     * id simply omits that key.
     */
    public void addRequestParams(AdConfiguration configuration) {
        putParam("aai", configuration.aai);
        putParam("request_id", configuration.requestId);
        putParam("ad_format", AdConfiguration.formatName(configuration.format));
    }

    /**
     * Status 0 means success and sends the typeface on. Any other status sends the failure with
     * that code. Both tasks run on the executor in secondary, not on the calling thread.
     */
    public void onTypefaceResult(FontResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        DelegateBridge callback = (DelegateBridge) this.primary;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new TypefaceTask(3, callback, typeface));
        } else {
            executor.execute(new FontFailureTask(callback, status));
        }
    }

    @Override
    public Object get() {
        // Each call builds a new StyledComponent from the app context and a fresh value taken from
        // the provider.
        Context context = (Context) ((AppContextRef) this.primary).context;
        return new StyledComponent(context, (StyledAttributes) ((ValueProvider) this.secondary).get());
    }

    public void notifyListeners(boolean all, Status status) {
        Map map;
        // Each map is copied while holding its own lock, so listeners are called without holding
        // either lock and changes made during the calls do not disturb the loops.
        synchronized ((Map) this.primary) {
            map = new HashMap((Map) this.primary);
        }
        Map map2;
        synchronized ((Map) this.secondary) {
            map2 = new HashMap((Map) this.secondary);
        }
        // If any entry in the first map qualifies, Failures.unsupported() runs and the method
        // returns before any listener in the second map is notified.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (all || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                Failures.unsupported();
                return;
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            // When all is true every listener is notified. Otherwise only those whose value is true
            // are notified.
            if (all || ((Boolean) entry2.getValue()).booleanValue()) {
                ((StatusListener) entry2.getKey()).onResult(new ApiFailure(status));
            }
        }
    }

    @Override
    public Object provide() {
        // Combines the lazily provided timer service with the main-thread handler, which
        // Guard.notNull requires to be set, and the value from the holder in secondary.
        TimerService timerService = (TimerService) ((LazyProvider) this.primary).provide();
        Handler handler = MainThread.handler;
        Guard.notNull(handler);
        return new HandlerBinding(timerService, handler, ((ComponentHolder) this.secondary).provide());
    }

    @Override
    public Object getSignalCache() {
        // Locks the same monitor as the synchronized buildAdRequest, so it returns the cache that
        // method stored most recently.
        synchronized (this) {
            return (SignalCache) this.secondary;
        }
    }

    @Override
    public ResultStatus submit(String report) {
        // Starts a new thread for each report and returns SUCCESS at once, without waiting for the
        // send to finish or checking whether it worked.
        new ReportThread((ReportConfig) this.secondary, (Context) this.primary, report).start();
        return ResultStatus.SUCCESS;
    }

    public VariantHelper(ExtensionLoader loader) {
        this.kind = 9;
        this.primary = loader;
        // Starts as false, meaning the extension has not yet been found missing; see instantiate.
        this.secondary = new AtomicBoolean(false);
    }

    public VariantHelper(StreamReader streamReader) {
        super();
        this.kind = 11;
        this.secondary = streamReader;
        // A 4-byte buffer that matches the size of one entry in consume.
        this.primary = new BitReader(4, new byte[4]);
    }

    public VariantHelper(ScopeSource source, String scope, ScopeListener listener) {
        // The ScopeSource argument is not stored. onSuccess for kind 21 uses only the scope and
        // the listener.
        this.kind = 21;
        this.primary = scope;
        this.secondary = listener;
    }

    public VariantHelper(CallbackContext callbackContext, AdCallbackProxy proxy, ResponseMetadata metadata) {
        this.kind = 23;
        this.secondary = proxy;
        this.primary = metadata;
    }

    public VariantHelper(FixedList list, int[] values) {
        this.kind = 29;
        // primary holds a copy of the list, while the int array is stored as given.
        this.primary = ListCopies.copyOf(list);
        this.secondary = values;
    }

    public VariantHelper(int kind) {
        this.kind = kind;
        // Kind 8 allocates a 500-byte direct buffer. Kind 28 creates a generator and an adapter
        // that share it. Every other kind gets two synchronized weak-key maps, the shape
        // notifyListeners expects.
        switch (kind) {
            case 8:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
            case 28: {
                RequestGenerator generator = new RequestGenerator(10);
                this.primary = generator;
                this.secondary = new GeneratorAdapter(12, generator);
                return;
            }
            default:
                // Keys are held weakly, so an entry goes away once nothing else refers to its key.
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    public void putParam(String key, String value) {
        // Null or empty keys and values are dropped before insertion, and ConcurrentHashMap would
        // reject nulls anyway. A repeated key overwrites the earlier value.
        if (TextUtils.isEmpty(key)) return;
        if (TextUtils.isEmpty(value)) return;

        ((ConcurrentHashMap) this.primary).put(key, value);
    }

}
