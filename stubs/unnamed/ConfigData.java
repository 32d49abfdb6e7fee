// Stand-in for the ads SDK's configuration data.
package unnamed;

public class ConfigData {
}
