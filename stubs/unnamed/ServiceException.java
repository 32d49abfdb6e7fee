// Stand-in for Media3's HttpDataSourceException.
package unnamed;

import java.io.IOException;

public class ServiceException extends IOException {
    public final HttpResponse response;
    public final int errorCode;
    public final int type;

    public ServiceException(String message, HttpResponse response, int errorCode, int type) {
        super(message);
        this.response = response;
        this.errorCode = errorCode;
        this.type = type;
    }
}
