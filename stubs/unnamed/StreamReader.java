// Stand-in for Media3's TsExtractor.
package unnamed;

import android.util.SparseArray;

public class StreamReader {
    public final SparseArray<SectionReader> readers = new SparseArray<>();
}
