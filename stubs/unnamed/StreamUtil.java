// Stand-in for the ads SDK's stream utilities.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtil {
    public static long copy(InputStream input, OutputStream output, boolean close) throws IOException {
        return input.transferTo(output);
    }
}
