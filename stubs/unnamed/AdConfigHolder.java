// Stand-in for the ads SDK's module holding the ad format info.
package unnamed;

public class AdConfigHolder {
    public AdConfigHolder source;
    public Object value;
}
