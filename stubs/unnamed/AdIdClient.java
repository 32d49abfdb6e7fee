// Stand-in for the ads SDK's advertising-id client.
package unnamed;

import android.content.Context;
import java.io.IOException;

public class AdIdClient {
    public static Object getInfo(Context context) throws IOException, PlayServicesUnavailableException {
        return null;
    }
}
