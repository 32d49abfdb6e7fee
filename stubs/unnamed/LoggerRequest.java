// Stand-in for the ads SDK's logger request.
package unnamed;

public class LoggerRequest {
    public final SettableResult result = new SettableResult();
}
