// Stand-in for the ads SDK's tracking session holder.
package unnamed;

public class TrackingSessionHolder {
    public TrackingSession session;
    public AdWebView webView;
}
