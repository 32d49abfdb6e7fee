/*
 * A single class that takes on several callback roles, with `code` choosing what dispatch does.
 * Static instances exist for codes 20, 21, 23, 24, 25, 26 and 29, and other codes are built on
 * demand. For example, code 20 posts a new code-19 task. In playback, dispatch checks that the
 * event's controller still has it as the current message and then reports to the view through its
 * handler. The other interface methods are fixed: a cookie-manager lookup, an AIDL binder
 * conversion, and a decoder-type check based on the decoder name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import java.util.HashMap;

public class EventTask implements PlayerCallback, MessageInfoFactory, BinderConverter, EventSink {
    public static final EventTask TASK_20;
    public static final EventTask TASK_21;
    public static final EventTask TASK_23;
    public static final EventTask TASK_24;
    public static final EventTask TASK_25;
    public static final EventTask TASK_26;
    public static final EventTask TASK_29;
    /**
     * Picks the dispatch branch; codes with no case of their own take the final ChangeMessage
     * path.
     */
    public final int code;

    static {
        TASK_20 = new EventTask(20);
        TASK_21 = new EventTask(21);
        TASK_23 = new EventTask(23);
        TASK_24 = new EventTask(24);
        TASK_25 = new EventTask(25);
        TASK_26 = new EventTask(26);
        TASK_29 = new EventTask(29);
    }

    public EventTask(int code) {
        this.code = code;
    }

    /**
     * The arguments are not stored; the result acts as a code 0 task.
     */
    public EventTask(EventTarget target, EventConfig config, RequestInfo requestInfo) {
        this(0);
    }

    public static CookieManager getCookieManager() {
        AppSettings settings = AppSettings.INSTANCE;
        DialogHelper helper = settings.dialogHelper;

        // The root and system uids get no CookieManager.
        int uid = android.os.Process.myUid();
        if (uid == 0) {
            return null;
        }
        if (uid == 1000) {
            return null;
        }
        // A throw here is logged and reported under the "ApiLevelUtil.getCookieManager" key, so
        // callers get null in three cases: root uid, system uid, or failure.
        try {
            return CookieManager.getInstance();
        } catch (Throwable error) {
            int logLevel = Logger.logLevel;
            Logger.error("Failed to obtain CookieManager.", error);
            settings.errorReporter.report("ApiLevelUtil.getCookieManager", error);
            return null;
        }
    }


    @Override
    public Object asInterface(IBinder binder) {
        int sdk = BuildInfo.sdkInt;
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }

        IInterface iface = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        if (iface instanceof HsdpService) {
            return iface;
        } else {
            return new HsdpServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHsdpService", 2);
        }
    }

    public void onActivity(Activity activity) {
    }


    /**
     * isSupported is false for every type, so this factory supports no message type, and any call
     * fails.
     */
    @Override
    public RawMessageInfo2 messageInfoFor(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Returns 0 for any AudioManager.
     */
    public int getStreamType(AudioManager audioManager) {
        return 0;
    }

    @Override
    public boolean isSupported(Class messageType) {
        return false;
    }

    public int getNetworkType(Context context) {
        // "phone" is Context.TELEPHONY_SERVICE; the result is one of TelephonyManager's
        // NETWORK_TYPE constants.
        TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
        return manager.getNetworkType();
    }
    @Override
    public void dispatch(Object target) {
        // Codes 0 to 13 only cast the target, so a target that is not an EventPayload throws
        // ClassCastException and nothing else happens.
        switch (code) {
            case 0: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 1: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 2: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 3: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 4: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 5: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 6: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 7: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 8: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 9: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 10: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 11: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 12: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 13: {
                EventPayload payload = (EventPayload) target;
                return;
            }

            case 20: {
                PlaybackEvent wrapper = (PlaybackEvent) target;
                PlaybackController controller = wrapper.controller;
                // The shared counter drops even when no holder is attached or no handler exists,
                // so each delivered code 20 event lowers it by exactly one.
                PlaybackController.activeCount.getAndDecrement();
                controller = wrapper.controller;
                Holder holder = controller.holder;
                if (holder != null) {
                    // Code 19 has no case of its own, so when this task runs it takes the
                    // ChangeMessage path.
                    EventTask task = new EventTask(19);
                    HandlerHolder handlerHolder = ( (PlaybackView) holder.view).handlerHolder;
                    Handler handler = (Handler) handlerHolder.handler;
                    // With no handler, the task is dropped silently.
                    if (handler != null) {
                        handler.post(new PlaybackRunnable(handlerHolder, task, 1));
                    }
                }
                return;
            }

            case 21: {
                PlaybackEvent wrapper = (PlaybackEvent) target;
                PlaybackController controller = wrapper.controller;
                // An event whose message is no longer the controller's current one is ignored, so
                // late callbacks from a replaced message report nothing.
                if (wrapper == controller.currentMessage) {
                    Holder holder = controller.holder;
                    if (holder != null) {
                        controller = wrapper.controller;
                        SampleQueue queue = controller.sampleQueue;
                        // Stays at the "unknown time" marker when the sample size is not known.
                        long audioPosition = -9223372036854775807L;

                        // A sample size of -1 means unknown, which keeps the unknown-time marker.
                        if (queue.sampleSize != -1) {
                            // Frames equal the bytes written divided by the bytes per frame; for
                            // example, 4096 bytes at 4 bytes per frame gives 1024 frames, which is
                            // then turned into microseconds using the track's sample rate.
                            long framesWritten = ((MediaFormatHolder) queue.formatHolder).bytes / queue.sampleSize;
                            controller = wrapper.controller;
                            AudioSinkHolder audioSink = controller.audioSink;
                            audioSink.getClass();
                            audioPosition = MediaTimeUtil.framesToMicros(audioSink.track.getSampleRate(), framesWritten);
                        }
                        // Wall-clock time since the controller's start, measured on the monotonic
                        // clock, so changes to the device clock do not affect it.
                        long elapsed = SystemClock.elapsedRealtime() - controller.startTime;
                        int bytes = ((MediaFormatHolder) controller.sampleQueue.formatHolder).bytes;
                        controller = wrapper.controller;
                        Holder currentHolder = controller.holder;
                        HandlerHolder handlerHolder = ((PlaybackView) currentHolder.view).handlerHolder;
                        long positionMillis = MediaTimeUtil.microsToMillis(audioPosition);
                        Handler handler = (Handler) handlerHolder.handler;
                        if (handler != null) {
                            // The runnable carries the byte count, position in milliseconds and
                            // elapsed time to the view's handler thread.
                            handler.post(new PlaybackRunnable(handlerHolder, bytes, positionMillis, elapsed));
                        }
                    }
                }
                return;
            }

            case 23: {
                PlaybackEvent wrapper = (PlaybackEvent) target;
                PlaybackController controller = wrapper.controller;
                if (wrapper == controller.currentMessage) {
                    controller = wrapper.controller;
                    // `started` is set only once the controller is ready; an earlier event leaves
                    // it unchanged.
                    if (controller.ready) {
                        controller.started = true;
                    }
                }
                return;
            }

            case 24: {
                PlaybackEvent wrapper = (PlaybackEvent) target;
                PlaybackController controller = wrapper.controller;
                if (wrapper == controller.currentMessage) {
                    controller = wrapper.controller;
                    Holder holder = controller.holder;
                    // Codes 24 and 25 act the same way: the listener is notified only while a
                    // holder is attached and the controller is rendering.
                    if (holder != null && controller.rendering) {
                        PlayerListener listener = ((PlaybackView) holder.view).listener;
                        if (listener != null) {
                            listener.onEvent();
                        }
                    }
                }
                return;
            }

            case 25: {
                PlaybackEvent wrapper = (PlaybackEvent) target;
                PlaybackController controller = wrapper.controller;
                if (wrapper == controller.currentMessage) {
                    controller = wrapper.controller;
                    Holder holder = controller.holder;
                    if (holder != null && controller.rendering) {
                        PlayerListener listener = ((PlaybackView) holder.view).listener;
                        if (listener != null) {
                            listener.onEvent();
                        }
                    }
                }
                return;
            }
        }
        // Reached by every code with no case, including 19, 22, 26 and 29, so the target must be a
        // ChangeMessage.
        ChangeMessage msg = (ChangeMessage) target;
        PlaybackController controller = msg.controller;
        Holder holder = controller.holder;
        if (holder != null) {
            SessionState session = (PlaybackView) holder.view;

            CodecSession codecSession;
            // The codec session is read under the session lock and its codec under the session's
            // own monitor; the two locks are taken one after the other, never nested.
            synchronized (session.lock) {
                codecSession = session.codecSession;
            }
            if (codecSession != null) {
                synchronized (codecSession.monitor) {
                    QueueRunnable codec = codecSession.codec;
                    // getClass() throws NullPointerException if the codec is null.
                    codec.getClass();
                }

            }
        }
    }

    // Software decoders ("OMX.google" and "c2.android") report 1, all others 0.
    @Override
    public int getDecoderType(Object decoderInfo) {
        DecoderInfo info = (DecoderInfo) decoderInfo;
        HashMap hashMap = CodecRegistry.decoderCache;
        // The prefix test is case-sensitive, so "OMX.google.aac.decoder" gives 1 while
        // "omx.google.aac.decoder" gives 0; a null name throws NullPointerException.
        String decoderName = info.name;
        if (decoderName.startsWith("OMX.google")) {
            return 1;
        } else if (decoderName.startsWith("c2.android")) {
            return 1;
        } else {
            return 0;
        }
    }
}
