// Stand-in for the ads SDK's parcel helpers.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return creator.createFromParcel(parcel);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        parcel.writeBundle(bundle);
    }
}
