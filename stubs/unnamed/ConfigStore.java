// Stand-in for the ads SDK's configuration store.
package unnamed;

public class ConfigStore {
}
