// Stand-in for the ads SDK's ad event callbacks.
package unnamed;

public class AdEventActions {
    public static final AdEventActions ON_STARTED = new AdEventActions();
    public static final AdEventActions ON_STOPPED = new AdEventActions();
}
