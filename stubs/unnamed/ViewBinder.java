// Stand-in for the ads SDK's native ad view binder.
package unnamed;

public class ViewBinder {
    public AdConfig config;
    public ImpressionReporter reporter;
    public NativeAd nativeAd;
}
