// Stand-in for the ads SDK's AdFormat.
package unnamed;

public enum AdFormatKind {
    INTERSTITIAL, REWARDED, APP_OPEN_AD
}
