// Stand-in for a bundled library's element feature.
package unnamed;

public interface ElementFeature {
}
