// Stand-in for an HTTP library's request.
package unnamed;

public class RequestState {
    public long contentLength;
}
