// Stand-in for the ads SDK's config flag keys.
package unnamed;

public class ConfigKeys {
    public static final ConfigKey executorTaskEnabled = new ConfigKey();
    public static final ConfigKey compositeTaskEnabled = new ConfigKey();

    public static final ConfigFlag ATTRIBUTION_GATED = new ConfigFlag(false);
    public static final ConfigFlag AEID_PLACEHOLDER = new ConfigFlag("");
    public static final ConfigFlag REPLACE_AEID_PLACEHOLDER = new ConfigFlag(false);
    public static final ConfigFlag SKIP_AEID_PARAMETER = new ConfigFlag(false);

    public static final ConfigKey REPORT_ALL_ATTRIBUTION = new ConfigKey();
    public static final ConfigKey FORWARD_LOAD_OUTCOME = new ConfigKey();
    public static final ConfigKey PERSIST_FLAGS_ASYNC = new ConfigKey();
}
