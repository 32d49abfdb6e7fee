// Stand-in for Media3's renderer codec state.
package unnamed;

public class SessionState {
    public final Object lock = new Object();
    public CodecSession codecSession;
}
