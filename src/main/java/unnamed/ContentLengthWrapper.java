/*
 * Forwarding body whose content length is read from the request state's contentLength field on
 * every call, not taken from the wrapped source.
 */
package unnamed;

public final class ContentLengthWrapper
extends ForwardingBody {
    public final RequestState request;

    public ContentLengthWrapper(RequestState requestState, BodySource bodySource) {
        super(bodySource);
        this.request = requestState;
    }

    @Override
    public final long getContentLength() {
        return this.request.contentLength;
    }
}
