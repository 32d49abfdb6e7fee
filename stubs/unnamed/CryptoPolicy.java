// Stand-in for Tink's FIPS policy check.
package unnamed;

public class CryptoPolicy {
    /**
     * Always true here; Tink gives false in FIPS-only mode for incompatible code.
     */
    public static boolean isCompatible(int level) {
        return true;
    }
}
