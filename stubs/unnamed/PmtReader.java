// Stand-in for Media3's PMT reader.
package unnamed;

public final class PmtReader {
    public final StreamReader streamReader;
    public final int pid;

    public PmtReader(StreamReader streamReader, int pid) {
        this.streamReader = streamReader;
        this.pid = pid;
    }
}
