// Stand-in for the ads SDK's client singletons.
package unnamed;

public class AdsClientRegistry {
    public static final AdsClientRegistry instance = new AdsClientRegistry();
    public final AdsFlags flagReader = new AdsFlags();
}
