// Stand-in for Volley's NetworkResponse.
package unnamed;

import java.util.List;

public class RequestResult {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final List headers;

    public RequestResult(int statusCode, byte[] data, boolean notModified, List headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.headers = headers;
    }
}
