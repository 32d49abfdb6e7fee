// Stand-in for Media3's codec lookup.
package unnamed;

import java.util.HashMap;

public class CodecLookup {
    public static final HashMap cache = new HashMap();

    public static String alternativeMimeType(TrackFormat format) {
        return null;
    }
}
