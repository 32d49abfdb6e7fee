// Stand-in for Media3's ExoPlayer internals.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class PlaybackController {
    public static final AtomicInteger activeCount = new AtomicInteger();
    public final PlayerBuilder builder;
    public Holder holder;
    public SampleQueue sampleQueue;
    public AudioSinkHolder audioSink;
    public long startTime;
    public PlaybackEvent currentMessage;
    public PlaybackEvent activeEvent;
    public boolean ready;
    public boolean started;
    public boolean rendering;

    public PlaybackController(PlayerBuilder builder) {
        this.builder = builder;
    }
}
