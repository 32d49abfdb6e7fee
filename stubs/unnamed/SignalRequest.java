// Stand-in for the ads SDK's signal request.
package unnamed;

public class SignalRequest {
    public SignalCallback callback;
}
