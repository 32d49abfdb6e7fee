// Stand-in for protobuf-lite's CodedOutputStream.OutOfSpaceException (bundled copy).
package unnamed;

import java.io.IOException;

public class OutOfSpaceException extends IOException {
}
