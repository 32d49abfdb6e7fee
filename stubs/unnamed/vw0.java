// Stand-in for the ads SDK's streaming result parcel.
package unnamed;

import android.os.Parcelable;

public class vw0 {
    public static final Parcelable.Creator<vw0> CREATOR = null;
}
