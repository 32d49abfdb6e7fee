// Stand-in for Media3's codec holder.
package unnamed;

public class CodecSession {
    public final Object monitor = new Object();
    public QueueRunnable codec;
}
