// Stand-in for Media3's ParserException.
package unnamed;

public class DescriptorParseException extends Exception {
}
