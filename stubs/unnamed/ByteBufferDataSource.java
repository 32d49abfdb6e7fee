// Stand-in for an MP4 parser's ByteBuffer data source.
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferDataSource {
    public final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
