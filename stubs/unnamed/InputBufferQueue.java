// Stand-in for Media3's codec input buffer queue.
package unnamed;

import android.os.Bundle;

public interface InputBufferQueue {
    void setParameters(Bundle bundle);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void onReset();

    void onStart();

    void onStop();
}
