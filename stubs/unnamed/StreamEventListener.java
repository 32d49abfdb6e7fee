// Stand-in for a Media3 analytics listener.
package unnamed;

public interface StreamEventListener {
    void onSeekStarted();
    void onSeekEnded();
}
