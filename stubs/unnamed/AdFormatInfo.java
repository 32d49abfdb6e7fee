// Stand-in for the ads SDK's ad format info.
package unnamed;

public class AdFormatInfo {
    public Object bannerConfig;
}
