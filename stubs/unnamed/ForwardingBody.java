// Stand-in for an HTTP library's forwarding request body.
package unnamed;

public abstract class ForwardingBody {
    public final BodySource source;

    public ForwardingBody(BodySource source) {
        this.source = source;
    }

    public long getContentLength() {
        return -1L;
    }
}
