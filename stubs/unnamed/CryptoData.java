// Stand-in for Media3's crypto info holder.
package unnamed;

import android.media.MediaCodec;

public class CryptoData {
    public MediaCodec.CryptoInfo cryptoInfo;
}
