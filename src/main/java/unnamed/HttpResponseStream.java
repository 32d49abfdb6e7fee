package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Closing this stream also disconnects the underlying connection.
 */
public final class HttpResponseStream extends FilterInputStream {
  public final HttpURLConnection connection;

  public HttpResponseStream(HttpURLConnection c) throws IOException {
    super(openStream(c));
    connection = c;
  }

  // Falls back to the error stream when the request failed.
  private static InputStream openStream(HttpURLConnection connection) throws IOException {
    try {
      return connection.getInputStream();
    } catch (IOException e) {
      // getErrorStream returns null when the server sent no error body; the body is then empty.
      InputStream error = connection.getErrorStream();
      return (error != null) ? error : new ByteArrayInputStream(new byte[0]);
    }
  }

  @Override
  public final void close() throws IOException {
    // The body is closed before the connection is disconnected.
    super.close();
    connection.disconnect();
  }
}
