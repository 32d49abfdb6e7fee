// Stand-in for Volley's ByteArrayPool.
package unnamed;

public class BufferPool {
    public final int limit;

    public BufferPool(int limit, boolean unused) {
        this.limit = limit;
    }

    /**
     * Always allocates a new array, and returnBuffer drops what it is given; Volley's pool reuses
     * returned buffers up to its size limit.
     */
    public byte[] getBuffer(int size) {
        return new byte[size];
    }

    public void returnBuffer(byte[] buffer) {
    }
}
