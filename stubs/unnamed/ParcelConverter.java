// Stand-in for the ads SDK's ad request converter.
package unnamed;

import android.content.Context;

public final class ParcelConverter {
    public static AdRequestParcel convert(Context context, AdRequestData data) {
        return new AdRequestParcel(data.timestamp);
    }
}
