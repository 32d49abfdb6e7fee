// Stand-in for the ads SDK's event config.
package unnamed;

public class EventConfig {
}
