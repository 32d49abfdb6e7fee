// Stand-in for the ads SDK's scope source.
package unnamed;

public class ScopeSource {
}
