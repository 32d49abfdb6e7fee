// Stand-in for the ads SDK's rectangle JSON helper.
package unnamed;

import org.json.JSONObject;

public class RectJson {
    public static JSONObject create(int x, int y, int width, int height) {
        return new JSONObject();
    }
}
