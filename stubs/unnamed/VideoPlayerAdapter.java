// Stand-in for the ads SDK's video player adapter.
package unnamed;

public class VideoPlayerAdapter {
    public VideoEventListener eventListener;
}
