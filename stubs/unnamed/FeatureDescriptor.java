// Stand-in for Play services' Feature descriptor.
package unnamed;

public final class FeatureDescriptor {
    public final String name;
    public final int version;
    public final long minVersion;
    public final boolean enabled;

    public FeatureDescriptor(String name, int version, long minVersion, boolean enabled) {
        this.name = name;
        this.version = version;
        this.minVersion = minVersion;
        this.enabled = enabled;
    }
}
