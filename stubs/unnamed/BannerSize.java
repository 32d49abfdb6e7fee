// Stand-in for the ads SDK's AdSize.
package unnamed;

public class BannerSize {
    public static final BannerSize standard = new BannerSize(320, 50);
    public static final BannerSize invalid = new BannerSize(0, 0);
    public final int width;
    public final int height;
    public boolean anchored;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
