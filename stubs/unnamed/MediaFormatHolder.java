// Stand-in for Media3's decoder input buffer.
package unnamed;

public class MediaFormatHolder {
    public int bytes;
}
