// Stand-in for an MP4 parser's box parser settings.
package unnamed;

public final class ParserConfig {
    public static final ParserConfig DEFAULT = new ParserConfig();
}
