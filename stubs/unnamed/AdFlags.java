// Stand-in for the ads SDK's ad flags.
package unnamed;

public class AdFlags {
    public static final ConfigKey ADS_ENABLED = new ConfigKey();
}
