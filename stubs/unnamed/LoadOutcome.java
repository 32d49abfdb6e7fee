// Stand-in for the ads SDK's load outcome.
package unnamed;

public class LoadOutcome {
}
