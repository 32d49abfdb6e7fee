// Stand-in for Media3's ParsableByteArray.
package unnamed;

public class ParsableBuffer {
}
