// Stand-in for the ads SDK's loader policy.
package unnamed;

public class Policy {
}
