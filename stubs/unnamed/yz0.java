// Stand-in for the ads SDK's parcel helpers.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class yz0 {
    public static Object b(Parcel parcel, Parcelable.Creator<?> creator) {
        return creator.createFromParcel(parcel);
    }

    public static void f(Parcel parcel) {
    }
}
