// Stand-in for the ads SDK's attribution-id store.
package unnamed;

import android.content.Context;
import java.util.Map;

public class AttributionStore {
    public static String encode(Map values) {
        return String.valueOf(values);
    }

    public boolean isEnabled(Context context) {
        return false;
    }

    public String getId(Context context) {
        return null;
    }

    public void store(Context context, String kind, String id, String values) {
    }

    public String getGmpAppId(Context context) {
        return null;
    }

    public String getFbsAppId(Context context) {
        return null;
    }
}
