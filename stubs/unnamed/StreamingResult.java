// Stand-in for the ads SDK's streaming result parcel.
package unnamed;

import android.os.Parcelable;

public class StreamingResult {
    public static final Parcelable.Creator<StreamingResult> CREATOR = null;
}
