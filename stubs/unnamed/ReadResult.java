// Stand-in for an MP4 parser's read result.
package unnamed;

public class ReadResult {
}
