// Stand-in for a bundled library's byte stream store.
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public interface StreamStore {
    Object readBytes(FileInputStream in);

    void writeBytes(Object value, FileOutputStream out) throws IOException;
}
