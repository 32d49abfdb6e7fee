/*
 * Wraps a document's descriptor in a FileChannel and reads ranges at absolute offsets, so no
 * shared position moves.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

/// Positional reads of an open document; safe from several threads at once.
public final class FileInput implements Closeable {
    public final ParcelFileDescriptor descriptor;
    public final FileChannel channel;

    public FileInput(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.channel = new FileInputStream(descriptor.getFileDescriptor()).getChannel();
    }

    public final byte[] read(int len, long offset) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(len);
        // Reads until the buffer is full or a read returns 0 or -1 at end of file; the copy keeps
        // only the bytes read, so asking 4096 bytes 1000 bytes before the end gives 1000.
        while (b.hasRemaining() && channel.read(b, offset + b.position()) > 0) { }
        return Arrays.copyOf(b.array(), b.position());
    }

    @Override
    public final void close() throws IOException {
        descriptor.close();
    }
}
