// Stand-in for Media3's Timeline.Window; emoji2's glyph metadata (flags) shares the name.
package unnamed;

public class SpanInfo {
    public int flags;
    public long defaultPositionUs;
}
