// Stand-in for the ads SDK's provider module.
package unnamed;

public class ProviderModule {
}
