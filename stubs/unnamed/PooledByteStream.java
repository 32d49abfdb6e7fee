// Stand-in for Volley's PoolingByteArrayOutputStream.
package unnamed;

import java.io.ByteArrayOutputStream;

public class PooledByteStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteStream(BufferPool pool, int size) {
        // Allocates a fresh buffer here; Volley borrows one of at least 256 bytes from the pool.
        super(Math.max(size, 0));
        this.pool = pool;
    }
}
