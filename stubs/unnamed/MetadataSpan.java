// Stand-in for emoji2's EmojiSpan.
package unnamed;

public final class MetadataSpan {
    public final SpanInfo info;

    public MetadataSpan(SpanInfo info) {
        this.info = info;
    }
}
