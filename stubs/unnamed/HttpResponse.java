// Stand-in for an HTTP response.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HttpResponse {
    public int statusCode;
    public List headers = new ArrayList();
    public Object content;
    public int contentLength;
}
