// Stand-in for an MP4 parser's mvhd box.
package unnamed;

public class MvhdBox {
    public long duration;
    public long timescale;
}
