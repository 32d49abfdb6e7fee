// Stand-in for the ads SDK's ad web view.
package unnamed;

import java.util.Map;
import org.json.JSONObject;

public interface AdWebView {
    void sendMessage(String name, JSONObject message);

    void dispatch(String name, Map params);

    void setSession(TrackingSession session);
}
