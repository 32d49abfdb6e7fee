// Stand-in for Play services' result forwarder.
package unnamed;

public interface ResultForwarder {
    void sendResult(ResultEnvelope envelope);
}
