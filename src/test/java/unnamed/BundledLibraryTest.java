package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

public class BundledLibraryTest {
    @Test
    public void byteStringSubRangeStartsAtItsBeginIndex() {
        BundledByteString middle = new ByteArrayBytes("xabcx".getBytes(StandardCharsets.US_ASCII)).substring(1, 4);
        assertTrue(new ByteArrayBytes("abc".getBytes(StandardCharsets.US_ASCII)).equalsRange(middle));
    }

    @Test
    public void bufferDigestsAnyRangeAfterAnEarlierShorterOne() throws Exception {
        byte[] data = new byte[32];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        DispatchHolder source = new DispatchHolder(ByteBuffer.wrap(data));
        MessageDigest[] digests = {MessageDigest.getInstance("SHA-256")};
        source.updateDigests(digests, 0, 4);
        digests[0].reset();
        source.updateDigests(digests, 10, 8);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(Arrays.copyOfRange(data, 10, 18)), digests[0].digest());
    }

    @Test
    public void failedRequestWithoutErrorBodyReadsEmptyAndCloseDisconnects() throws Exception {
        boolean[] disconnected = {false};
        HttpURLConnection connection = new HttpURLConnection(new URL("http://localhost/")) {
            @Override public InputStream getInputStream() throws IOException { throw new IOException("HTTP 404"); }
            @Override public InputStream getErrorStream() { return null; }
            @Override public void disconnect() { disconnected[0] = true; }
            @Override public boolean usingProxy() { return false; }
            @Override public void connect() { }
        };
        HttpResponseStream stream = new HttpResponseStream(connection);
        assertEquals(-1, stream.read());
        stream.close();
        assertTrue(disconnected[0]);
    }
}
