// Stand-in for the ads SDK's stream helpers.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    public static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
