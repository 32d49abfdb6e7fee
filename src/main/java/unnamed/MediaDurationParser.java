/*
 * Reads the movie duration from MP4 data held in a ByteBuffer and reports it to playback
 * listeners. getDurationMs parses a copy of the buffer, finds the moov box and then its mvhd
 * child, converts the duration to milliseconds and caches it in durationMs. onTrackChanged later
 * posts whatever value is cached at that moment, which is 0 if no parse has succeeded yet.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaDurationParser implements PlayerCallback {
    public long durationMs;

    public long getDurationMs(ByteBuffer buffer) {
        // A positive cached value skips the parse. A failed parse returns 0 without caching it, so
        // the next call tries again.
        long durationMs = this.durationMs;
        if (durationMs > 0L) {
            return durationMs;
        }
        try {
            // Flipping a duplicate treats the bytes up to the caller's current position as the
            // data, and leaves the caller's own position and limit unchanged.
            ByteBuffer duplicate = buffer.duplicate();
            ((Buffer) duplicate).flip();
            BoxContainer mp4File = new MoovParser(new ByteBufferDataSource(duplicate), ParserConfig.DEFAULT);
            ArrayList children = mp4File.children;
            // Children are read through LazyList only when the container has a lazy source and a
            // non-default mode; otherwise the plain child list is iterated.
            Iterator fileBoxes = (mp4File.lazySource != null && mp4File.mode != BoxContainer.MODE_DEFAULT ? new LazyList(children, mp4File) : children).iterator();
            MvhdBox mvhdBox;
            BoxContainer moovBox;
            while (true) {
                boolean hasNext = fileBoxes.hasNext();
                mvhdBox = null;
                if (!hasNext) {
                    moovBox = null;
                    break;
                }
                BufferCallback next = (BufferCallback) fileBoxes.next();
                if (next instanceof MoovBox) {
                    moovBox = (MoovBox) next;
                    break;
                }
            }
            ArrayList moovChildren = moovBox.children;
            Iterator moovBoxes = (moovBox.lazySource != null && moovBox.mode != BoxContainer.MODE_DEFAULT ? new LazyList(moovChildren, moovBox) : moovChildren).iterator();
            while (moovBoxes.hasNext()) {
                BufferCallback next = (BufferCallback) moovBoxes.next();
                if (next instanceof MvhdBox) {
                    mvhdBox = (MvhdBox) next;
                    break;
                }
            }
            // duration is given in timescale units; convert to milliseconds
            return this.durationMs = mvhdBox.duration * 1000L / mvhdBox.timescale;
        } catch (RuntimeException | IOException e) {
            return 0L;
        }
    }

    @Override
    public void onTrackChanged(Object obj) {
        PlaybackEvent event = (PlaybackEvent) obj;
        long durationMs = this.durationMs;
        PlaybackController controller = event.controller;
        // Only the controller's current event is acted on, so other track events are ignored. The
        // view is marked ready, and the duration is posted on the view's handler only when a
        // handler is set.
        if (event == controller.activeEvent) {
            Holder holder = controller.holder;
            if (holder != null) {
                PlaybackView playbackView = (PlaybackView) holder.view;
                playbackView.ready = true;
                HandlerHolder handlerHolder = playbackView.handlerHolder;
                Handler handler = (Handler) handlerHolder.handler;
                if (handler != null) {
                    handler.post(new PlaybackRunnable(handlerHolder, durationMs));
                }
            }
        }
    }
}
