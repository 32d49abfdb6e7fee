// Stand-in for the ads SDK's streaming response info parcel.
package unnamed;

import android.os.Parcelable;

public class StreamingResponseInfo {
    public static final Parcelable.Creator<StreamingResponseInfo> CREATOR = null;
}
