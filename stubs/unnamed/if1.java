// Stand-in for the ads SDK's streaming response info parcel.
package unnamed;

import android.os.Parcelable;

public class if1 {
    public static final Parcelable.Creator<if1> CREATOR = null;
}
