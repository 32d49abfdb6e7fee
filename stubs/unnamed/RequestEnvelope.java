// Stand-in for the ads SDK's request envelope.
package unnamed;

public class RequestEnvelope {
    public Object componentRequest;
}
