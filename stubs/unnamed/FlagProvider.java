// Stand-in for the ads SDK's flag provider.
package unnamed;

public class FlagProvider {
    public static final FlagProvider instance = new FlagProvider();
    public GlobalConfig registry = GlobalConfig.instance;

    public static final FlagProvider INSTANCE = instance;
    public final FlagAccessor accessor = new FlagAccessor();
}
