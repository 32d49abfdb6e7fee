// Stand-in for Media3's CeaUtil.
package unnamed;

public final class SeiReader {
    /**
     * Writes no samples here; Media3's CeaUtil parses caption data into the outputs.
     */
    public static void consume(long presentationTime, ParsableBuffer buffer, SampleOutput[] outputs) {
    }
}
