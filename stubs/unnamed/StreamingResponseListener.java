// Stand-in for the ads SDK's streaming response listener interface.
package unnamed;

import android.os.ParcelFileDescriptor;

public interface StreamingResponseListener {
    void onResponse(ParcelFileDescriptor descriptor);

    void onResult(StreamingResult result);

    void onResponseWithInfo(ParcelFileDescriptor descriptor, StreamingResponseInfo info);
}
