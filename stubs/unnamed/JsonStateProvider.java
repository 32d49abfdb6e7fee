// Stand-in for the ads SDK's JSON state provider.
package unnamed;

import org.json.JSONObject;

public interface JsonStateProvider {
    JSONObject getJsonPayload();

    JSONObject getJsonState();
}
