// Stand-in for the ads SDK's feature flags.
package unnamed;

public final class FeatureFlags {
    public static final Object sendParamsInline = new Object();

    public static final ConfigFlag PING_DATABASE_FLAG = new ConfigFlag(false);
}
