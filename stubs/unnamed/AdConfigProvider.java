// Stand-in for the ads SDK's ad configuration provider.
package unnamed;

public interface AdConfigProvider {
}
