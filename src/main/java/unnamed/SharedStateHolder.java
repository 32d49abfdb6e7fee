/*
 * A general two-slot holder whose constructor decides what primary and secondary mean, and whose
 * interface methods each assume one of those layouts. Depending on the constructor, it acts as a
 * lazily frozen map, a flag set with per-flag event stamps, or a listener list for event dispatch.
 * It can also act as a codec match scorer, an AES-CMAC key with its provider, a task client with a
 * process-wide daily scheduler, or a factory source. Calling a method on an instance built for a
 * different layout fails at its cast.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SharedStateHolder implements OutputDeriver, InstanceSource, ScoreFunction, TaskSource {
    public final Object primary;
    public Object secondary;

    public SharedStateHolder(Object primary, Object secondary) {
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Mode 3 starts an empty HashMap for snapshot. Any other mode copies the base state, with the
	 * long array truncated or zero-padded to 10 entries.
	 */
	public SharedStateHolder(int mode) {
		switch (mode) {
			case 3:
				this.primary = new HashMap<>();
				return;
			default:
				SharedStateHolder base = Defaults.baseState;
				this.primary = new StateCounter((StateCounter) base.primary);
				this.secondary = Arrays.copyOf((long[]) base.secondary, 10);
				return;
		}
	}

	public SharedStateHolder(CopyOnWriteArrayList<ListenerEntry> listeners, PeriodId periodId) {
    this.secondary = listeners;
    this.primary = periodId;
  }

  /**
   * Keeps the stamp for every key present in the flag set, in the flag set's order; a key with no
   * stamp in eventTimes fails at getClass.
   */
  public SharedStateHolder(FlagSet flagSet, SparseArray<EventStamp> eventTimes) {
    this.primary = flagSet;
    SparseBooleanArray flags = flagSet.flags;
    SparseArray<EventStamp> copy = new SparseArray<>(flags.size());
    for (int i = 0; i < flags.size(); i++) {
      StateChecks.checkIndex(i, flags.size());
      int key = flags.keyAt(i);
      EventStamp eventTime = eventTimes.get(key);
      eventTime.getClass();
      copy.append(key, eventTime);
    }
    this.secondary = copy;
  }

  public SharedStateHolder(ArrayFrozenList list, int[] values) {
    this.primary = FrozenList.copyOf(list);
    this.secondary = values;
  }

  public SharedStateHolder(MediaCodec.CryptoInfo cryptoInfo) {
    this.primary = cryptoInfo;
    this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }
  
  
  /**
   * Mode 8 keeps only the application context, or null for a null context. Other modes build a
   * TaskClient and attach the scheduler shared by the whole process.
   */
  public SharedStateHolder(Context context, int mode) {
	switch (mode) {
		case 8:
			this.primary = context == null ? null : context.getApplicationContext();
			return;
		default:
			ClientDefaults defaults = ClientDefaults.standard;
			this.primary = new TaskClient(context, defaults);
			DailyScheduler scheduler;
			// The class-level lock makes sure only one scheduler is created even when several
			// threads construct holders at once.
			synchronized (DailyScheduler.class) {
				scheduler = DailyScheduler.instance;
				if (scheduler == null) {
					Context applicationContext = context.getApplicationContext();
					scheduler = new DailyScheduler();
					ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
					scheduler.scheduledExecutor = scheduledExecutor;
					scheduler.executor = Executors.newSingleThreadExecutor();
					scheduler.appContext = applicationContext;
					// The job runs immediately and then every 86400 seconds, that is, once a day.
					scheduledExecutor.scheduleAtFixedRate(new ScheduledJob(12, scheduler), 0L, 86400L, TimeUnit.SECONDS);
					DailyScheduler.instance = scheduler;
				}
			}
			this.secondary = scheduler;
			return;
	}
}


@Override
public int evaluateMatch(Object obj) {
  CodecCandidate candidate = (CodecCandidate) obj;
  HashMap cache = CodecLookup.cache;
  Context context = (Context) this.primary;
  TrackFormat format = (TrackFormat) this.secondary;
  String mimeType = candidate.mimeType;
  if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecLookup.alternativeMimeType(format))) {
    return 0;
  }
  return (candidate.supportsFormat(context, format, false) && candidate.fitsFormat(format)) ? 1 : 0;
}


/**
 * The first call freezes an unmodifiable copy of the map and caches it in secondary. Later calls
 * return that same copy, so changes made to primary afterwards stay invisible.
 */
public final Map snapshot() {
  Map map;
  synchronized (this) {
    map = (Map) this.secondary;
    if (map == null) {
      map = Collections.unmodifiableMap(new HashMap((HashMap) this.primary));
      this.secondary = map;
    }
  }
  return map;
}


public boolean hasFlag(int flag) {
  return ((FlagSet) this.primary).flags.get(flag);
}

public void dispatchEvent(ListenerEvent event) {
	for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.secondary) {
		SourceEventListener listener = entry.listener;
		Handler handler = entry.handler;
		EventDispatch dispatch = new EventDispatch(6, event, listener);
		String buildTag = PlatformInfo.buildTag;
		Looper looper = handler.getLooper();
		// Listeners whose looper thread has died are skipped rather than posted to.
		if (!looper.getThread().isAlive()) {
			continue;
		}
		// Run inline when already on the listener's thread, otherwise post to it.
		if (looper == Looper.myLooper()) {
			dispatch.run();
			continue;
		}
		handler.post(dispatch);
	}
}


  @Override
  public Object createFactory() {
    Application application = (Application) ((ValueBundle) this.primary).target;
    ConfigStore store = (ConfigStore) ((LazyInstance) this.secondary).createFactory();
    return new AppComponent(application, store);
  }
  
/**
 * Truncates the tag; for example, outputLength 10 returns the first 10 bytes of the 16-byte
 * AES-CMAC tag. Lengths over 16 are rejected before the key is used.
 */
@Override
public byte[] computeCmac(int outputLength, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
		NoSuchAlgorithmException {
	if(outputLength > 16) {
			throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
		}

		Mac mac = Mac.getInstance("AESCMAC", ((Provider)this.secondary));
		mac.init(((SecretKeySpec)this.primary));
		byte[] result = mac.doFinal(data);
		if(outputLength == result.length) {
			return result;
		}

		return Arrays.copyOf(result, outputLength);

}

/**
 * Refuses construction when CryptoPolicy.isCompatible(1) fails, reporting before it throws;
 * otherwise wraps the key bytes as an AES key.
 */
public SharedStateHolder(byte[] key, Provider provider) {
		if(!CryptoPolicy.isCompatible(1)) {
		ErrorLog.report("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
			throw null;
		}

		this.primary = new SecretKeySpec(key, "AES");
		this.secondary = provider;
	}


  /**
   * Registers a listener on the client's task that ties a continuation, run through the main
   * callback executor, to a fresh PendingTask, which is what the caller receives. flushIfComplete
   * is called right after the listener is registered.
   */
  @Override
  public PendingTask createTask() {
    PendingTask task = ((TaskClient) this.primary).requestTask();
    TaskContinuation continuation = new TaskContinuation(13, this);
    CallbackExecutor executor = CallbackExecutors.main;
    PendingTask result = new PendingTask();
    ContinuationListener listener = new ContinuationListener(executor, continuation, result, 1);
    task.listeners.add(listener);
    task.flushIfComplete();
    return result;
  }
}
