// Stand-in for the ads SDK's module holding a component config.
package unnamed;

public class ConfigModule {
    public ConfigModule component;
    public Object config;
}
