// Stand-in for the ads SDK's feature event listener.
package unnamed;

public interface FeatureSource {
}
