// Stand-in for Media3's SectionReader.
package unnamed;

public final class SectionReader {
    public final PmtReader reader;

    public SectionReader(PmtReader reader) {
        this.reader = reader;
    }
}
