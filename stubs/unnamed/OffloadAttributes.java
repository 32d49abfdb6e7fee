// Stand-in for Media3's AudioOffloadSupport.
package unnamed;

public final class OffloadAttributes {
    public final boolean isFormatSupported;
    public final boolean hasGapless;
    public final boolean hasSpatial;

    public OffloadAttributes(OffloadAttributesBuilder builder) {
        isFormatSupported = builder.isFormatSupported;
        hasGapless = builder.hasGapless;
        hasSpatial = builder.hasSpatial;
    }
}
