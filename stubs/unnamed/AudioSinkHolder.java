// Stand-in for Media3's audio sink.
package unnamed;

import android.media.AudioTrack;

public class AudioSinkHolder {
    public AudioTrack track;
}
