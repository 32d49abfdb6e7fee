// Stand-in for an MP4 parser's moov box.
package unnamed;

public class MoovBox extends BoxContainer {
}
