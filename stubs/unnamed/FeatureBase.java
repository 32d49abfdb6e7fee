// Stand-in for a bundled library's feature base class.
package unnamed;

public abstract class FeatureBase {
    public final Object owner;

    protected FeatureBase(Object owner) {
        this.owner = owner;
    }
}
