/*
 * Abstract feature base whose no-argument constructor passes null to its superclass.
 */
package unnamed;

public abstract class AbstractFeature extends FeatureBase implements ElementFeature {
    public static final int FEATURE_NONE = 0;

    protected AbstractFeature() {
        super(null);
    }
}
