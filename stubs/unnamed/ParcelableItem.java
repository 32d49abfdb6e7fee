// Stand-in for the ads SDK's parcelable error/metadata item.
package unnamed;

import android.os.Parcelable;

public class ParcelableItem {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = null;
}
