// Stand-in for a Media3 codec candidate.
package unnamed;

import android.content.Context;

public class CodecCandidate {
    public String mimeType;

    public boolean supportsFormat(Context context, TrackFormat format, boolean strict) {
        return false;
    }

    public boolean fitsFormat(TrackFormat format) {
        return false;
    }
}
