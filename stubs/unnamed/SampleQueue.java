// Stand-in for Media3's audio sink buffer state.
package unnamed;

public class SampleQueue {
    public int sampleSize = -1;
    public Object formatHolder;
}
