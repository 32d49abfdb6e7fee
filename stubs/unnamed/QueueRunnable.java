// Stand-in for Media3's MediaCodec adapter.
package unnamed;

public class QueueRunnable {
}
