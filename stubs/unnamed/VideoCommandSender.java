// Stand-in for the ads SDK's video command sender.
package unnamed;

public class VideoCommandSender {
    public AdWebView target;
}
