/*
 * Callback receiving a buffer read from a source at a position.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferCallback{
	void readBuffer(ByteBufferDataSource source, ByteBuffer buffer, long position, ReadResult result);
}
