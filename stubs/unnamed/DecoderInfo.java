// Stand-in for Media3's MediaCodecInfo.
package unnamed;

public class DecoderInfo {
    public String name;
}
