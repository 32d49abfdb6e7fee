// Stand-in for Media3's MediaCodecUtil.
package unnamed;

import java.util.HashMap;

public final class CodecRegistry {
    public static final HashMap decoderCache = new HashMap();
}
