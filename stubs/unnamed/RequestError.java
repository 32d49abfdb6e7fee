// Stand-in for the ads SDK's request error.
package unnamed;

public class RequestError extends Exception {
    public final int code;

    public RequestError(int code) {
        this.code = code;
    }
}
