// Stand-in for Volley's HurlStack.
package unnamed;

import java.io.IOException;
import java.util.Map;

public class HttpStack {
    /**
     * Always throws instead of sending the request.
     */
    public static HttpResponse executeRequest(HttpRequest request, Map headers) throws IOException {
        throw new IOException("No network stack");
    }
}
