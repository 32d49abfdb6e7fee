/*
 * Builder for OffloadAttributes holding a format-support flag, a buffer size and gapless and
 * spatial flags. build() reports an error and returns null when gapless or spatial is set without
 * format support.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean isFormatSupported;
    public int bufferSize = 0;
    public boolean hasGapless = false;
    public boolean hasSpatial = false;

    public OffloadAttributes build() {
        if (!this.isFormatSupported && (this.hasGapless || this.hasSpatial)) {
            ErrorLog.reportError("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
            return null;
        }
        return new OffloadAttributes(this);
    }
}
