// Stand-in for Media3's codec input buffer queue.
package unnamed;

import android.os.Bundle;

public interface InputBufferQueue {
    void setParameters2(Bundle bundle);

    void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer2(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void onReset();

    void onStart();

    void onStop();
}
