// Stand-in for the ads SDK's ad configuration.
package unnamed;

public class AdConfig {
    public static AdConfig current;
    public String identifier;
    public final Flags flags = new Flags();

    public static class Flags {
        public boolean isEnabled(Object source) {
            return false;
        }
    }

    public static final AdConfig INSTANCE = new AdConfig();
    public final AttributionStore attributionStore = new AttributionStore();
    public final ClickUrlChecker clickUrlChecker = new ClickUrlChecker();
}
