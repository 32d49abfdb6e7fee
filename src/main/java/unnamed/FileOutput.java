/*
 * Wraps a document's descriptor in a FileChannel for writes at absolute offsets, length changes
 * and flushes; close releases the descriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/// Positional writes of an open document; safe from several threads at once.
public final class FileOutput {
    public final ParcelFileDescriptor descriptor;
    public final FileChannel channel;

    public FileOutput(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.channel = new FileOutputStream(descriptor.getFileDescriptor()).getChannel();
    }

    public final int write(long offset, byte[] buf, int off, int len) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(buf, off, len);
        while (b.hasRemaining()) {
            // The wrapped buffer starts at position off, so position minus off is the count
            // already written: with off 10, after 40 bytes the next write goes to offset + 40.
            channel.write(b, offset + b.position() - off);
        }
        return len;
    }

    /// Sets the file's length, shrinking it or growing it with zeros.
    public final synchronized void truncate(long size) throws IOException {
        if (size < channel.size()) {
            channel.truncate(size);
        } else if (size > channel.size()) {
            // Writing one zero byte at size - 1 extends the file to exactly size; synchronized
            // keeps concurrent truncates from interleaving their size checks and changes.
            channel.write(ByteBuffer.allocate(1), size - 1);
        }
    }

    public final void flush() throws IOException {
        // force(false) pushes the contents to storage without requiring metadata updates.
        channel.force(false);
    }

    public final void close() throws IOException {
        descriptor.close();
    }
}
