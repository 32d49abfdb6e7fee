// Stand-in for the ads SDK's parcel writer.
package unnamed;

import android.os.Parcel;

public final class ParcelUtil {
    public static void writeParcelable(Parcel parcel, LoadError error) {
    }
}
