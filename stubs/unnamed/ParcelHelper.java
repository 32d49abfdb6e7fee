// Stand-in for the ads SDK's parcel writer.
package unnamed;

import android.os.Parcel;

public final class ParcelHelper {
    public static void writeParcelable(Parcel parcel, ParcelableItem item) {
    }
}
