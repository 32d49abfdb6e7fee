// Stand-in for protobuf-lite's ByteString factories.
package unnamed;

import java.util.Arrays;

public final class ByteStrings {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public static ByteString copyFrom(byte[] bytes, int offset, int length) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
