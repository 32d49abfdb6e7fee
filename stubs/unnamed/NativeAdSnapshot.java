// Stand-in for the ads SDK's native ad snapshot.
package unnamed;

public class NativeAdSnapshot {
}
