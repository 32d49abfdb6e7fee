/*
 * Turns player and media-source callbacks into analytics events. Each callback builds an
 * EventStamp describing where playback stood, then sendEvent records that stamp under an event id
 * and queues and flushes a callback through the ListenerRegistry. Stamps come from getEventTime,
 * getMediaPeriodEventTime, getCurrentEventTime or getPlaybackEventTime. These read period ids and
 * per-period timelines from the PeriodTracker and end in createEventTime, which reads live
 * position from the player. setPlayer must run before any callback that builds a stamp, because
 * those paths dereference player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AnalyticsCollector implements PlayerListener , SourceEventListener, StreamEventListener {
    public final ProtoChecks clock;
	
	/**
	 * Not final because setPlayer swaps in a registry bound to the player's looper while carrying
	 * over the existing listener entries.
	 */
	public ListenerRegistry listeners;
	
    /**
     * Scratch objects reused by the getSlot and getWindow lookups, so building a stamp does not
     * allocate new ones.
     */
    public final SlotInfo period;
    public final SpanInfo window;
	
    /**
     * Holds the current, playing and reading period ids, the period queue and a map from period id
     * to timeline; currentId is recomputed on timeline changes and position discontinuities.
     */
    public final PeriodTracker state;

    /**
     * Latest stamp sent for each event id; a repeated id overwrites the earlier stamp.
     */
    public final SparseArray<EventStamp> eventPairs;
	public EventHandler handler;
	
	/**
	 * Cleared when a discontinuity with reason 1 arrives; no other shown code sets it.
	 */
	public boolean positionDiscontinuityPending;
	public PlaybackHost player;

    public AnalyticsCollector(ProtoChecks clock) {
		// getClass serves only as a null check, so a null clock fails here rather than later.
		clock.getClass();
		this.clock = clock;
        String buildTag = PlatformInfo.buildTag;
        // Listener thread checks bind to the constructing thread's looper, or to the main looper
        // when that thread has none, until setPlayer rebinds them.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
		this.listeners = new ListenerRegistry(looper.getThread());
        this.period = new SlotInfo();
        this.window = new SpanInfo();
        PeriodTracker tracker = new PeriodTracker();
        tracker.slotInfo = this.period;
        ListCursor emptyCursor = FrozenList.EMPTY_CURSOR;
        // The tracker starts with an empty queue and an empty timeline map, so until a timeline
        // arrives every period lookup misses and stamps fall back to the player's window.
        tracker.queue = ArrayFrozenList.EMPTY;
        tracker.timelines = FrozenMap.EMPTY;
        this.state = tracker;
        this.eventPairs = new SparseArray<>();
    }

    @Override
    public final void onSizeChanged(SizeInfo size) {
        EventStamp playbackEventTime = getPlaybackEventTime();
        sendEvent(playbackEventTime, 25, new MessageWriter(17, playbackEventTime, size));
    }

    public final void sendEvent(EventStamp eventTime, int eventId, PlayerCallback callback) {
        // The stamp is stored before the callback is queued, so listeners run by flushEvents can
        // read it back from eventPairs.
        eventPairs.put(eventId, eventTime);
        ListenerRegistry listeners = this.listeners;
        listeners.queueEvent(eventId, callback);
        listeners.flushEvents();
    }

    /**
     * Builds a stamp with two views taken at one elapsed-realtime instant: the event's own
     * timeline, window, period and position, and the player's current timeline, window, period id,
     * position and buffered duration.
     */
    public final EventStamp createEventTime(MediaTimeline timeline, int windowIndex, PeriodId periodId) {
			PeriodId mediaPeriodId;
			// An empty timeline cannot contain the period, so the stamp then carries no period id.
			if(timeline.isEmpty()) {
				mediaPeriodId = null;
			}
			else {
				mediaPeriodId = periodId;
			}

			this.clock.getClass();
			long realtimeMs = SystemClock.elapsedRealtime();
			boolean isInCurrentWindow = timeline.equals(this.player.getTimeline()) && windowIndex == this.player.getWindowIndex();
			long eventPositionMs = 0L;
			// An ad period gets a position only when the player sits on that exact ad (same
			// window, ad group index and ad index in group); any other ad keeps position 0.
			if(mediaPeriodId != null && mediaPeriodId.isAd()) {
				if(isInCurrentWindow && this.player.getAdGroupIndex() == mediaPeriodId.adGroupIndex && this.player.getAdIndexInGroup() == mediaPeriodId.adIndexInGroup) {
					eventPositionMs = this.player.getPosition();
				}
			}
			else if(isInCurrentWindow) {
				// Content in the player's current window takes the engine's content position,
				// after both thread guards pass.
				PlaybackHost host = this.player;
				host.threadGuard.verify();
				PlaybackEngine engine = host.engine;
				engine.verifyThread();
				eventPositionMs = engine.contentPosition(engine.playbackInfo);
			}
			else if(!timeline.isEmpty()) {
				// Outside the current window, the position is that window's default position.
				eventPositionMs = PlatformInfo.toMillis(timeline.getWindow(windowIndex, this.window, 0L).defaultPositionUs);
			}

			PeriodId currentPeriodId = (PeriodId) this.state.currentId;
			MediaTimeline currentTimeline = this.player.getTimeline();
			int currentWindowIndex = this.player.getWindowIndex();
			long currentPositionMs = this.player.getPosition();
			PlaybackHost player = this.player;
			player.threadGuard.verify();
			long bufferedDurationMs = player.engine.bufferedDuration();
			return new EventStamp(realtimeMs, timeline, windowIndex, mediaPeriodId, eventPositionMs, currentTimeline, currentWindowIndex, currentPeriodId, currentPositionMs, bufferedDurationMs);
		}
		
		
			/**
			 * Takes the window from the timeline stored for periodId via getSlot. When periodId is
			 * null or has no stored timeline, it uses the player's current window instead, and
			 * substitutes the empty timeline if that index is out of range, for example window
			 * index 3 on a timeline of 2 windows.
			 */
			public final EventStamp getEventTime(PeriodId periodId) {
        player.getClass();
        MediaTimeline timeline;
        if (periodId == null) {
            timeline = null;
        } else {
            timeline = (MediaTimeline) ((FrozenMap) this.state.timelines).get(periodId);
        }
        if (periodId != null && timeline != null) {
            return createEventTime(timeline, timeline.getSlot(periodId.uid, this.period).windowIndex, periodId);
        }
        int windowIndex = player.getWindowIndex();
        MediaTimeline currentTimeline = player.getTimeline();
        return createEventTime(windowIndex >= currentTimeline.windowCount() ? MediaTimeline.EMPTY : currentTimeline, windowIndex, null);
    }
	


      /**
       * A period with a stored timeline is delegated to getEventTime, which takes the window from
       * that timeline and ignores windowIndex. An unknown period is stamped against the empty
       * timeline, where createEventTime drops the id and keeps only windowIndex.
       */
      public final EventStamp getMediaPeriodEventTime(int windowIndex, PeriodId periodId) {
		PlaybackHost player = this.player;
		player.getClass();
		if (periodId != null) {
			if (((MediaTimeline) ((FrozenMap) this.state.timelines).get(periodId)) != null) {
				return getEventTime(periodId);
			}
			return createEventTime(MediaTimeline.EMPTY, windowIndex, periodId);
		}

		MediaTimeline timeline = player.getTimeline();
		return createEventTime(windowIndex >= timeline.windowCount() ? MediaTimeline.EMPTY : timeline, windowIndex, null);
	}

	/**
	 * Stamps at the tracker's current period id, while getPlaybackEventTime below uses the playing
	 * period id.
	 */
	public final EventStamp getCurrentEventTime() {
		return this.getEventTime((PeriodId) this.state.currentId);
	}
	
	

	public final EventStamp getPlaybackEventTime() {
		return this.getEventTime((PeriodId) this.state.playingId);
	}


	@Override
	public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, int dataType) {
		this.sendEvent(this.getMediaPeriodEventTime(windowIndex, periodId), 1000, new BasicEventAction(19));
	}

	@Override
	public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
		this.sendEvent(this.getMediaPeriodEventTime(windowIndex, periodId), 1001, new BasicEventAction(20));
	}

	@Override
	public final void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
		EventStamp eventTime = this.getMediaPeriodEventTime(windowIndex, periodId);
		this.sendEvent(eventTime, 1003, new ValueBundle(eventTime, loadInfo, loadData, error, wasCanceled));
	}

	@Override
	public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
		this.sendEvent(this.getMediaPeriodEventTime(windowIndex, periodId), 1002, new BasicEventAction(21));
	}

	@Override
	public final void onTimelineChanged() {
		PlaybackHost player = this.player;
		player.getClass();
		PeriodTracker state = this.state;
		// currentId is recomputed before the new timeline is stored and before the stamp is built,
		// so the event reflects the period after the change.
		state.currentId = PeriodTracker.resolveCurrentId(player, (FrozenList) state.queue, (PeriodId) state.readingId, (SlotInfo) state.slotInfo);
		state.updateTimeline(player.getTimeline());
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 0, new BasicEventAction(23));
	}
	@Override
	public final void onMediaItemTransition() {
	}

	@Override
	public final void onTracksChanged() {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 6, new SimpleEventAction(0));
	}

	@Override
	public final void onPlayerError(PlaybackError error) {
		EventStamp eventTime;
		PeriodId periodId;
		// An error tied to a period is stamped at that period; otherwise, including a null error,
		// at the current period.
		if (error != null && (periodId = error.periodId) != null) {
			eventTime = getEventTime(periodId);
		} else {
			eventTime = getCurrentEventTime();
		}
		sendEvent(eventTime, 10, new SimpleEventAction(3));
	}

	@Override
	public final void onPlayerErrorChanged(PlaybackError error) {
		EventStamp eventTime;
		PeriodId periodId;
		if (error != null && (periodId = error.periodId) != null) {
			eventTime = getEventTime(periodId);
		} else {
			eventTime = getCurrentEventTime();
		}
		sendEvent(eventTime, 10, new Holder(19, eventTime, error));
	}

	@Override
	public final void onPlaybackStateChanged() {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 3, new BasicEventAction(26));
	}
	
	@Override
	public final void onMetadataChanged() {
		EventStamp playbackEventTime = getPlaybackEventTime();
		sendEvent(playbackEventTime, 24, new BasicEventAction(18));
	}
	@Override
	public final void onRenderedFirstFrame() {
		sendEvent(getPlaybackEventTime(), 22, new BasicEventAction(10));
	}

	@Override
	public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
		// Reason 1 clears the pending flag; other reasons leave it unchanged and pass through as
		// they came.
		if (reason == 1) {
			this.positionDiscontinuityPending = false;
			reason = 1;
		}
		PlaybackHost player = this.player;
		player.getClass();
		PeriodTracker state = this.state;
		// currentId is recomputed first so the stamp describes the position after the jump.
		state.currentId = PeriodTracker.resolveCurrentId(player, (FrozenList) state.queue, (PeriodId) state.readingId, (SlotInfo) state.slotInfo);
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 11, new EventDetailAction(currentEventTime, reason, oldPosition, newPosition));
	}
	
	@Override
	public final void onIsPlayingChanged() {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 14, new SimpleEventAction(5));
	}
	
	@Override
	public final void onRepeatModeChanged() {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, -1, new BasicEventAction(28));
	}
	
	@Override
	public final void onShuffleModeChanged() {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 13, new BasicEventAction(27));
	}
	
	@Override
	public final void onPlayWhenReadyChanged() {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 1, new BasicEventAction(24));
	}
	
	@Override
	public final void onAvailableCommandsChanged() {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 5, new BasicEventAction(29));
	}
	
	@Override
	public final void onPlaybackSuppressionReasonChanged() {
		sendEvent(getPlaybackEventTime(), 23, new SimpleEventAction(6));
	}
	
	@Override
	public final void onDeviceVolumeChanged(int volume) {
		EventStamp currentEventTime = getCurrentEventTime();
		sendEvent(currentEventTime, 4, new EventDetailAction(currentEventTime, volume));
	}
	
	@Override
	public final void onVolumeChanged() {
		sendEvent(getCurrentEventTime(), 7, new SimpleEventAction(2));
	}

	@Override
	public final void onSeekStarted() {
		sendEvent(getCurrentEventTime(), 12, new SimpleEventAction(4));
	}
	@Override
	public final void onSeekEnded() {
		sendEvent(getCurrentEventTime(), 2, new BasicEventAction(25));
	}
	
	public final void setPlayer(PlaybackHost player, Looper looper) {
		// A player can be replaced only while the period queue is empty; otherwise checkState
		// rejects the call.
		StateChecks.checkState(this.player == null || ((FrozenList) this.state.queue).isEmpty());
        this.player = player;
        ProtoChecks clock = this.clock;
        this.handler = clock.createHandler(looper, null);
        ListenerRegistry listeners = this.listeners;
        BoundCallback callback = new BoundCallback(11, this, player);
        Thread thread = looper.getThread();
        boolean checkThread = listeners.checkThread;
        CopyOnWriteArraySet entries = listeners.entries;
        // The new registry keeps the existing listener entries and the thread-check setting, but
        // binds to the given looper and its thread, with a callback holding this collector and the
        // player.
        this.listeners = new ListenerRegistry(entries, looper, thread, clock, callback, checkThread);
	}

	@Override
	public final void onSurfaceSizeChanged() {
		this.sendEvent(getPlaybackEventTime(), 21, new SimpleEventAction(7));
	}

	@Override
	public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
		EventStamp eventTime = this.getMediaPeriodEventTime(windowIndex, periodId);
		this.sendEvent(eventTime, 1004, new DataEventAction(eventTime, loadData));
	}

}
