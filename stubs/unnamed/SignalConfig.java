// Stand-in for the ads SDK's signal configuration.
package unnamed;

public class SignalConfig {
}
