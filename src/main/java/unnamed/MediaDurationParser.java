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
        long durationMs = this.durationMs;
        if (durationMs > 0L) {
            return durationMs;
        }
        try {
            ByteBuffer duplicate = buffer.duplicate();
            ((Buffer) duplicate).flip();
            BoxContainer moov = new MoovParser(new ByteBufferDataSource(duplicate), ParserConfig.DEFAULT);
            ArrayList children = moov.children;
            Iterator it3 = (moov.lazySource != null && moov.mode != BoxContainer.MODE_DEFAULT ? new LazyList(children, moov) : children).iterator();
            MvhdBox mvhdBox;
            BoxContainer moovBox2;
            while (true) {
                boolean hasNext = it3.hasNext();
                mvhdBox = null;
                if (!hasNext) {
                    moovBox2 = null;
                    break;
                }
                BufferCallback next = (BufferCallback) it3.next();
                if (next instanceof MoovBox) {
                    moovBox2 = (MoovBox) next;
                    break;
                }
            }
            ArrayList moovChildren = moovBox2.children;
            Iterator it2 = (moovBox2.lazySource != null && moovBox2.mode != BoxContainer.MODE_DEFAULT ? new LazyList(moovChildren, moovBox2) : moovChildren).iterator();
            while (it2.hasNext()) {
                BufferCallback next = (BufferCallback) it2.next();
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
