// Stand-in for protobuf's text encoding.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
