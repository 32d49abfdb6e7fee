// Stand-in for the ads SDK's native ad holder.
package unnamed;

public class NativeAdHolder {
    public NativeAdController controller;
}
