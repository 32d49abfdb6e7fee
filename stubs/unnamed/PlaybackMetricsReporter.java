// Stand-in for the media player's playback metrics reporter.
package unnamed;

import android.media.metrics.PlaybackSession;

public class PlaybackMetricsReporter {
    public PlaybackSession session;
}
