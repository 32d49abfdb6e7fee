// Stand-in for Media3's MediaCodecInfo.
package unnamed;

public class CodecInfo {
    public String name;
}
