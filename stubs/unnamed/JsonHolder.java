// Stand-in for the ads SDK's ad response with its parsed JSON.
package unnamed;

import org.json.JSONObject;

public class JsonHolder {
    public JSONObject json;
    public AdResponse response;
}
