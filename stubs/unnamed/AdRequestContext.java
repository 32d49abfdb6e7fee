// Stand-in for the ads SDK's ad request context.
package unnamed;

public class AdRequestContext {
    public Object signalSource;
}
