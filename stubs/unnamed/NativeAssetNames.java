// Stand-in for the ads SDK's native asset names.
package unnamed;

public final class NativeAssetNames {
    public static final FixedList clickKeys = new FixedList();
}
