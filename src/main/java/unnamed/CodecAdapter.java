/*
 * Routes many callback interfaces through one class, where each instance keeps an int type and an
 * untyped target that most methods cast to the kind their role expects. Several methods switch on
 * type but have only a default branch, so they act on target whatever the type is. The roles cover
 * reading and writing byte arrays on file streams, forwarding buffers and parameters to a
 * MediaCodec, attaching and clearing a listener under the registry's lock, starting a pending
 * request once, and building a session whose renderer signals feed an async chain. createSession
 * overwrites target, so later calls see the new session.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CodecAdapter
        implements StreamStore,
        ListenerAttachment,
        TimingCallback,
        SessionFactory,
        ResultCallback,
        ValueSupplier,
        RequestHandler,
        InputBufferQueue,
        PlayerCallback,
        SourceProvider,
        EventTarget {

    // Selects which of the implemented roles this instance serves.
    private final int type;

    /**
     * Cast differently by each role, so a type paired with the wrong target fails with
     * ClassCastException at the first cast.
     */
    private Object target;

    @Override
    public SourceHandle createDataSource() {
        // Every source built by one adapter receives the same SharedStateHolder, so those sources
        // share that state.
        SharedStateHolder shared = (SharedStateHolder) target;

        return new NetworkSource(
                null,
                8000,
                8000,
                false,
                shared
        );
    }

    @Override
    public Object getTarget() {
        switch (type) {
            default:
                return target;
        }
    }

    @Override
    public Object readBytes(FileInputStream fileInputStream) {
        try {
            // The IOException is wrapped in the unchecked ReadFailureException, keeping it as the
            // cause, so the interface method needs no throws clause.
            return StreamUtils.readAll(fileInputStream);
        } catch (IOException e) {
            throw new ReadFailureException("Cannot read bytes.", e);
        }
    }

    @Override
    public void attach(ListenerBase listenerBase) {
        ListenerRegistry registry = (ListenerRegistry) target;

        // The same monitor is taken by cleanup case 3 when it clears the listener, so attach and
        // detach cannot interleave, and onAttached runs while the lock is held.
        synchronized (registry) {
            registry.listener = (AttachedListener) listenerBase;
            registry.listener.onAttached();
        }
    }

    @Override
    public PooledResource acquire(RequestParams params) {

        PendingRequest pending = (PendingRequest) target;

        synchronized (pending.lock) {

            // Only states 1 and 2 may proceed; any other state returns a failed result with
            // RequestError(2) and leaves the request untouched.
            if (pending.state != 1 && pending.state != 2) {
                return Preconditions2.failed(new RequestError(2));
            }

            // A repeat call returns the result object that is already in flight, so the loader
            // starts at most once per pending request.
            if (pending.started) {
                return pending.result;
            }

            // All fields change under pending.lock before the loader starts.
            pending.state = 2;
            pending.started = true;
            pending.request = params;

            pending.loader.start();

            SettableResult result = pending.result;

            // When the future completes, RequestRunnable with the pending request and 1 runs on
            // the background pool.
            result.future.addListener(
                    new RequestRunnable(pending, 1),
                    ExecutorPool.background
            );

            return result;
        }
    }

    @Override
    public void finishSession(String message, int code, String detail, boolean flag) {
        // All four arguments are ignored; the host finishes first and then its controller is
        // released.
        switch (type) {

            default: {
                SessionHost host =
                        (SessionHost) target;

                host.finish();
                host.getController().release();
            }
        }
    }

    @Override
    public void logTime(int i, long startTime) {
        switch (type) {
            default: {
                // Wall-clock milliseconds since startTime, so a startTime of 1000 read at 1250
                // reports 250.
                long elapsed = System.currentTimeMillis() - startTime;

                ((TimingTracker) target)
                        .reporter
                        .onTiming(i, elapsed);
            }
        }
    }

    @Override
    public void logEvent(int i, long startTime, String str) {
        switch (type) {
            default: {
                // Same elapsed calculation as logTime, with null passed for the two middle
                // arguments of onEvent.
                long elapsed = System.currentTimeMillis() - startTime;

                ((TimingTracker) target)
                        .reporter
                        .onEvent(i, elapsed, null, null, str);
            }
        }
    }

    @Override
    public Object getBytes() {
        switch (type) {
            default:
                // Throws ClassCastException if target is not a byte array.
                return (byte[]) target;
        }
    }

    @Override
    public Object getSession() {
        switch (type) {
            default:
                // Returns the session stored by createSession, or whatever target the constructor
                // supplied.
                return (AdComponentProvider) target;
        }
    }

    @Override
    public PooledResource createHandle(
            RequestEnvelope input,
            ComponentRegistry factory
    ) {
        // Delegates with a null previous session.
        return createSession(input, factory, null);
    }

    public PooledResource createSession(
            RequestEnvelope input,
            ComponentRegistry factory,
            AdComponentProvider previousSession
    ) {

        ComponentFactory componentFactory =
                factory.factoryFor((ComponentRequest) input.componentRequest);

        // Every variant installs a fresh ComponentConfig before create, replacing any earlier
        // config on the factory.
        switch (componentFactory.variant) {
            default:
                componentFactory.config =
                        new ComponentConfig();

                break;

            case 0:
                componentFactory.config =
                        new ComponentConfig();

                break;
        }

        AdComponentProvider session =
                (AdComponentProvider)
                        componentFactory.create();

        // Replacing target here is what getSession returns afterwards, and it discards whatever
        // target the adapter held before.
        target = session;

        AdRenderer renderer =
                session.getRenderer();

        ResultHolder result =
                new ResultHolder();

        SignalCollector collector =
                SignalCollector.from(
                        renderer.getSignals()
                );

        // Signals collected from the renderer feed AsyncStep 13, whose output goes to ResultStep
        // 8; both steps share one ResultHolder and both stages use EmptyDispatcher.INSTANCE.
        return Preconditions2.transform(
                Preconditions2.chain(
                        collector,
                        new AsyncStep(13, result, renderer),
                        EmptyDispatcher.INSTANCE
                ),
                new ResultStep(8, result),
                EmptyDispatcher.INSTANCE
        );
    }

    @Override
    public void onResult(Object success) {
        switch (type) {
            default:
                ((EventPayload) success)
                        .onError((IOException) target);

                break;

            case 5:
                // Case 5 applies the holder's payload to the retry info; the ResponseData cast
                // throws if holder.response holds another type.
                RetryInfo retryInfo = (RetryInfo) success;

                ResponseHolder holder = (ResponseHolder) target;

                ResponseData response = (ResponseData) holder.response;

                retryInfo.apply(holder.payload);
        }
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    /**
     * The buffer is always queued from offset 0.
     */
    @Override public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags){((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);}
    @Override public void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags){
        // The platform CryptoInfo is unwrapped from cryptoData and queued from offset 0.
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.cryptoInfo;
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }
    private void init() {}
    @Override public void onReset(){}
    @Override public void onStart(){}
    @Override public void onStop(){}
    /**
     * value must be a byte array, the same form readBytes returns.
     */
    @Override public void writeBytes(Object value, FileOutputStream fileOutputStream) throws IOException {fileOutputStream.write((byte[]) value);}

    @Override
    public void cleanup() {
        switch (type) {
            case 1:
                PooledResource session = ((ResultSource) target).obtain();
                ConfigKey flag = ConfigKeys.PERSIST_FLAGS_ASYNC;
                // Unboxing throws if the flag has no value; when true, a DispatchRunnable listener
                // is added on the background pool, otherwise only a logging callback named
                // persistFlags is attached.
                if (((Boolean) GlobalConfig.instance.flags.get(flag)).booleanValue()) {
                    TaskResultHandler promise = new TaskResultHandler("persistFlags", 4);
                    session.addListener(new DispatchRunnable(0, session, promise), ExecutorPool.background);
                } else {
                    Validation.addLoggingCallback(session, "persistFlags", ExecutorPool.background);
                }
                break;
            case 3:
                // Clears the listener under the registry lock, undoing attach; types other than 1
                // and 3 do nothing here.
                synchronized (((ListenerRegistry) target)) {
                    ((ListenerRegistry) target).listener = null;
                }
                break;
        }
    }

    public CodecAdapter() {
        // Type 9 pairs with a new SharedStateHolder(3), which createDataSource casts and passes to
        // each source.
        this.type = 9;
        this.target = new SharedStateHolder(3);
    }

    public CodecAdapter(LoadRecord loadRecord, LoadTask loadTask, LoadData loadData, IOException error, boolean canceled) {
        this(12);
        // Only the error is kept, under type 12, so onResult takes its default branch and delivers
        // this error.
        this.target = error;
    }

    public CodecAdapter(int type) {
        // target stays null until createSession assigns it.
        this.type = type;
    }

    public CodecAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
