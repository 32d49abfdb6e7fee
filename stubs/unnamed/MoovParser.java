// Stand-in for an MP4 parser's file reader.
package unnamed;

import java.io.IOException;

public class MoovParser extends BoxContainer {
    public final ByteBufferDataSource source;

    public MoovParser(ByteBufferDataSource source, ParserConfig config) throws IOException {
        this.source = source;
    }
}
