// Stand-in for the ads SDK's signal options.
package unnamed;

public class SignalOptions {
}
